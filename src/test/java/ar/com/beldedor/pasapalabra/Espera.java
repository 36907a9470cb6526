/*
 * Static helpers shared by the test classes. hasta polls a condition while draining the
 * Robolectric main looper, so callbacks posted there get to run. clic and siguiente press views
 * and read the next started activity. iniciarSesion, agregarAlServidor and leer set up or read
 * back the session, leaderboard and database state. leer builds on hasta, so every read has the
 * same ten-second limit.
 */
package ar.com.beldedor.pasapalabra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Test helpers: the main looper run until a condition holds, clicks, sign-in, reads. */
public final class Espera {

    public static void hasta(BooleanSupplier condicion) {
        // The ten seconds are measured on the wall clock, not on looper time.
        long limite = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main looper before each check, so callbacks posted
            // there can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before the time limit, so a condition that holds on the
            // last poll still passes.
            if (condicion.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("La condicion no se cumplio a tiempo");
            }
            try {
                // A short sleep between polls gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void clic(View vista) {
        // Idling after the click makes any work the click posted run before the caller asserts.
        vista.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String siguiente(Activity actividad) {
        // Each call takes the next started Intent from the queue, so two calls read two different
        // starts.
        return shadowOf(actividad).getNextStartedActivity().getComponent().getClassName();
    }

    /** Signs in a new local account through the Facebook login stand-in. */
    public static void iniciarSesion() {
        LoginManager.getInstance().registerCallback(null);
        LoginManager.getInstance().logInWithReadPermissions(null, Collections.singletonList("public_profile"));
    }

    /** Adds a score straight to the leaderboard stand-in. */
    public static void agregarAlServidor(String tabla, String id, int puntaje, String nombre) throws Exception {
        // The URL takes the form table/add/id/score/0/name on port 8765, with the arguments placed
        // in the path as given.
        try (InputStream respuesta = new URL("http://127.0.0.1:8765/" + tabla + "/add/" + id + "/" + puntaje + "/0/" + nombre).openStream()) {
            // Reading the whole body makes the call wait until the server has answered the add,
            // before the test goes on.
            respuesta.readAllBytes();
        }
    }

    /** The value stored at a path of the database stand-in. */
    public static Object leer(String ruta) {
        AtomicReference<DataSnapshot> leido = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(ruta).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                leido.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        hasta(() -> leido.get() != null);
        // Returns the raw stored value, which callers cast to Desafio, RelacionJugadorDesafio or
        // Map.
        return leido.get().getValue();
    }
}
