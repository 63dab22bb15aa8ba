package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.sync.AppRepository
import checks.Preconditions
import com.belnofen.store.OneStoreApp

/**
 * Creates the screens' view models, each through its (repository, scheduler provider)
 * constructor.
 */
class ViewModelFactory(
    private val dataManager: AppRepository,
    private val schedulerProvider: Preconditions
) : ViewModelProvider.Factory {

    /**
     * Every view model class must have a public (AppRepository, Preconditions) constructor;
     * otherwise getConstructor throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(AppRepository::class.java, Preconditions::class.java)
            .newInstance(dataManager, schedulerProvider)

    companion object {
        /** A factory on the given repository and the app's scheduler provider. */
        @JvmStatic
        fun getInstance(application: Application, dataManager: AppRepository): ViewModelFactory =
            ViewModelFactory(dataManager, OneStoreApp.AppProvider.getSchedulerProvider())

        // Lets a caller pass its own scheduler provider instead of the app's.
        @JvmStatic
        fun create(dataManager: AppRepository, schedulerProvider: Preconditions): ViewModelFactory =
            ViewModelFactory(dataManager, schedulerProvider)
    }
}
