package com.welveno.android.ad.repository.model

import androidx.annotation.Keep

/**
 * The ad server's answer to a launch report.
 */
@Keep
class ReportBehaviorBean
