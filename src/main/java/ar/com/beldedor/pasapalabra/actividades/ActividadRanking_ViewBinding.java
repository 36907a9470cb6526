/*
 * Binds the ranking screen's views onto an ActividadRanking after the parent binding has set up
 * the login views, and wires the invite button. Each lookup uses findRequiredView, so a layout
 * missing one of these ids throws during construction instead of leaving a null field.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActividadRanking_ViewBinding extends ActividadConLogin_ViewBinding {
  public View botonInvitar;

  public ActividadRanking_ViewBinding(final ActividadRanking actividad, View source) {
    // The parent binding runs first, so the inherited login fields are set before the
    // ranking-specific ones below.
    super(actividad, source);

    actividad.ranking = Utils.castView(Utils.findRequiredView(source, R.id.recyclerRanking, "field 'ranking'"),
      R.id.recyclerRanking, "field 'ranking'", RecyclerView.class);
    actividad.layoutLogin = Utils.findRequiredView(source, R.id.layoutLogin, "field 'layoutLogin'");
    actividad.layoutInvitar = Utils.findRequiredView(source, R.id.layoutInvitar, "field 'layoutInvitar'");
    actividad.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    actividad.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView,
      "field 'adView'", AdView.class);

    // The invite button is not an activity field; only this binding keeps it, in botonInvitar.
    View view = Utils.findRequiredView(source, R.id.botonInvitar, "method 'invitarAmigosDeFacebook'");
    botonInvitar = view;
    // A tap plays the button sound and then opens the friend invitation through the activity. The
    // debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.mostrarInvitacionAmigos();
      }
    });
  }
}
