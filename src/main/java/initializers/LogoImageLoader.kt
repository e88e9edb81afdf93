package initializers

import app.api.AppExtraInfoService
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/** Makes the extra-info service on the app API's Retrofit. */
object LogoImageLoader : () -> AppExtraInfoService {

    /**
     * Koin must be started with a Retrofit definition; each call builds a new service.
     */
    override fun invoke(): AppExtraInfoService = GlobalContext.get().get<Retrofit>().create(AppExtraInfoService::class.java)
}
