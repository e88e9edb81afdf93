/*
 * Holds an order record whose property names match snake_case keys. Every property is nullable and
 * defaults to null, so callers must check each field.
 */
package com.welveno.android.repository.network.api.model

/**
 * Amounts and times are strings, id and customer_id are Int, and product_info nests a ProductInfo.
 */
data class CreateOrderResponse(
    val amount: String? = null,
    val app_client: String? = null,
    val channel: String? = null,
    val created_time: String? = null,
    val customer_id: Int? = null,
    val id: Int? = null,
    val order_no: String? = null,
    val pay_amount: String? = null,
    val pay_type: String? = null,
    val product_id: String? = null,
    val product_info: ProductInfo? = null,
    val product_title: String? = null,
    val updated_time: String? = null,
    val version: String? = null
)
