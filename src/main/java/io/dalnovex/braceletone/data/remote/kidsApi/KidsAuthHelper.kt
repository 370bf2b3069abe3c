/*
 * Builds an OkHttp interceptor that passes each request down the chain untouched, with no headers
 * added.
 */
package io.dalnovex.braceletone.data.remote.kidsApi

import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import okhttp3.Interceptor

/**
 * The kids API takes no token: the interceptor sends each request as it is.
 */
class KidsAuthHelper(private val sharedPreferenceService: SharedPreferencesServicer) {

    fun getInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
