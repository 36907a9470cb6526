/*
 * Turns a Firebase value event into two callbacks: a missing snapshot calls onEmpty, and a present
 * value is cast unchecked to T and handed to onDataLoaded; a cancelled read is only logged.
 */
package ar.com.beldedor.pasapalabra.api

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class FirebaseDatabaseCallback<T> : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        Log.d(FirebaseDatabaseCallback::class.java.simpleName, "Cancelled: " + error.message)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        if (!snapshot.exists()) {
            onEmpty()
        } else {
            val datos = snapshot.value as T
            onDataLoaded(datos)
        }
    }

    abstract fun onDataLoaded(datos: T)
    abstract fun onEmpty()
}
