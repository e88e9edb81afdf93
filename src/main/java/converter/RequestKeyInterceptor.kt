/*
 * Passes both body directions to one GsonConverterFactory, built from the given Gson, and returns
 * whatever converter that factory returns, including null.
 */
package converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's converter for the app API: request and response bodies as JSON with the app's Gson. */
class RequestKeyInterceptor(val gson: Gson, val requestKey: String?, val kind: Int) : Converter.Factory() {

    /**
     * Built once per instance, and shared by every request and response converter this factory
     * hands out.
     */
    private val factory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
