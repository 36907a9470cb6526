/*
 * Runs the launcher screen under Robolectric and prints what it shows. The leaderboard server is
 * started first and stopped in a finally block, so it stops even when building the screen throws.
 * Between the two steps the activity is created, its title is printed, and imprimir walks the
 * content view tree.
 */
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;

import leaderboard.ServidorLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here, where Robolectric is its host: the leaderboard stand-in on this machine,
 * then the launcher, whose screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class EjemploInicio {

    @Test
    public void iniciar() {
        ServidorLeaderboard servidor = ServidorLeaderboard.iniciar(8765);
        try {
            // setup() takes the screen through create, start and resume, so onCreate and
            // ButterKnife binding have run before any view is read.
            ActividadInicial actividad = Robolectric.buildActivity(ActividadInicial.class).setup().get();
            System.out.println("== " + actividad.getTitle() + " ==");
            imprimir(actividad.findViewById(android.R.id.content));
        } finally {
            servidor.detener();
        }
    }

    private static void imprimir(View vista) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only text
        // the user could see is printed.
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            System.out.println((vista instanceof Button ? "[boton] " : "") + ((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimir(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
