/*
 * Wires the botonLogin view of any ActividadConLogin so that a click plays the button sound and
 * then starts loginFacebook; the debouncing listener drops rapid repeat clicks.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import androidx.annotation.CallSuper;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the login button that every login screen holds (in layoutLogin or in inicioSesion).
 */
public class ActividadConLogin_ViewBinding implements Unbinder {
  public View botonLogin;

  public ActividadConLogin_ViewBinding(final ActividadConLogin actividad, View source) {
    // Fails at bind time with the given description if the layout has no botonLogin, so every
    // layout bound this way must contain it.
    View view = Utils.findRequiredView(source, R.id.botonLogin, "method 'loginFacebook'");
    botonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.loginFacebook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
