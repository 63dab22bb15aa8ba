package app.main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates a [HandlerDispatcher] for the main [Looper] and provides [createHandler] for building
 * [Handler]s, asynchronous ones where requested.
 */
object MainHandlers {

     @Volatile
     private var choreographer: Choreographer? = null

     init {
         // Main Handler; null when it could not be created
         val mainHandler = runCatching {
             // runCatching turns any failure while building the handler into null instead of
             // failing initialisation of the object.
             createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
         }.getOrNull() as HandlerDispatcher?
     }

     /**
      * Creates a [Handler] for [looper], asynchronous if [async] is set.
      */
     @JvmStatic
     fun createHandler(looper: Looper, async: Boolean): Handler =
         when {
             // On API 28 and above, Handler.createAsync is looked up by reflection.
             async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                 Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
             async -> {
                 // Fallback for Api level < API 28
                 try {
                     // Below API 28, the (Looper, Callback, boolean async) constructor is used.
                     // When that constructor is absent, the handler is synchronous.
                     Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
                 } catch (e: NoSuchMethodException) {
                     // Constructor doesn't exist, fall back to a basic handler
                     Handler(looper)
                 }
             }
             else -> Handler(looper)
         }
 }
