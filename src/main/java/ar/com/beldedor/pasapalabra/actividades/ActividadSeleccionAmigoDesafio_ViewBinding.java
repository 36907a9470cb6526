/*
 * Binds the challenge friend picker: the friends RecyclerView, a progress bar and the empty-list
 * view. It then wires two invite buttons that behave the same way: both play the button sound and
 * call mostrarInvitacionAmigos. There is no parent binding, so every view this screen needs is
 * bound in this constructor.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadSeleccionAmigoDesafio_ViewBinding implements Unbinder {
  public View invitarFacebook;
  public View invitarFacebookEmpty;

  public ActividadSeleccionAmigoDesafio_ViewBinding(final ActividadSeleccionAmigoDesafio actividad, View source) {
    actividad.recyclerAmigos = Utils.castView(Utils.findRequiredView(source, R.id.recyclerAmigos,
        "field 'recyclerAmigos'"),
      R.id.recyclerAmigos, "field 'recyclerAmigos'", RecyclerView.class);
    actividad.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // The field name and the layout id differ here: noHayAmigos takes the view with id
    // emptyAmigos.
    actividad.noHayAmigos = Utils.findRequiredView(source, R.id.emptyAmigos, "field 'noHayAmigos'");

    View view = Utils.findRequiredView(source, R.id.botonInvitar, "method 'invitarAmigosDeFacebook'");
    invitarFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.mostrarInvitacionAmigos();
      }
    });

    // botonInvitarAmigos is a separate view from botonInvitar, with its own listener doing the
    // same work.
    view = Utils.findRequiredView(source, R.id.botonInvitarAmigos, "method 'invitarAmigosDeFacebook'");
    invitarFacebookEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
        actividad.mostrarInvitacionAmigos();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
