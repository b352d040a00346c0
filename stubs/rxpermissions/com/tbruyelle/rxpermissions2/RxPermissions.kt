// Stand-in for RxPermissions com.tbruyelle.rxpermissions2 (not served): asks the system for runtime
// permissions through a headless fragment and emits the answers.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /** One value: true when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { list -> list.all { it.granted } }.toObservable()

    /** One Permission per name, in the order asked. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val missing = permissions.filter { !isGranted(it) }
        if (missing.isEmpty()) {
            permissions.forEach { emitter.onNext(Permission(it, true, false)) }
            emitter.onComplete()
            return@create
        }
        fragment().request(missing.toTypedArray()) { results ->
            permissions.forEach {
                val granted = results[it] ?: isGranted(it)
                emitter.onNext(Permission(it, granted, !granted && activity.shouldShowRequestPermissionRationale(it)))
            }
            emitter.onComplete()
        }
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun fragment(): RxPermissionsFragment {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        return RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    class RxPermissionsFragment : Fragment() {
        private var callback: ((Map<String, Boolean>) -> Unit)? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            callback?.invoke(it)
            callback = null
        }

        fun request(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
            this.callback = callback
            launcher.launch(permissions)
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
