/*
 * Runs Facebook login with the public_profile and user_friends read permissions. On success it
 * logs a Login analytics event, asks for the lives to be refreshed and calls the subclass's
 * actualizarPantalla, so the screen switches to its logged-in state. A cancel leaves the screen as
 * it is.
 */
package ar.com.beldedor.pasapalabra.actividades;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/** A screen with a Facebook login button; once logged in, the screen refreshes. */
public abstract class ActividadConLogin extends ActividadBasica {

    public void loginFacebook() {
        LoginManager.getInstance().registerCallback(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult resultado) {
                PasapalabraApplication.instancia.registrarEvento("Login", "Facebook", "");
                ApiProvider.instancia.api.actualizarVida();
                actualizarPantalla();
            }

            @Override
            public void onCancel() {
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends"));
    }

    /** Shows what the screen shows for the current login state. */
    protected abstract void actualizarPantalla();
}
