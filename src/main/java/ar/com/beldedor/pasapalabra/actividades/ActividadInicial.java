/*
 * The app's start menu. onCreate loads the actividad_inicial layout and binds its buttons, and
 * abrir, which the binding calls, plays the button sound and opens the chosen screen.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.fake.GeneradorDeDesafiosFake;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

/** The launcher: a menu with one button for each screen that no other screen opens. */
public class ActividadInicial extends ActividadBasica {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_inicial);
        ButterKnife.bind(this);
        // This runs only on a fresh create with a logged-in user, so recreating the screen (e.g.
        // after a rotation) does not launch the challenge again.
        if (savedInstanceState == null && UserLogin.isLoggedIn()) {
            GeneradorDeDesafiosFake.INSTANCE.launchFakeChallenge(this);
        }
    }

    public void abrir(Class<?> pantalla) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        startActivity(new Intent(this, pantalla));
    }
}
