/*
 * Binds the trivia screen's views into ActividadTrivia: the progress and countdown views, game
 * layout, question text, three answer buttons, score, time, lives and ad banner. The three answer
 * buttons share one handler, target.respuestaElegida, and each button view is also kept in a field
 * of this class. The constructor must run on the UI thread with the trivia layout already in
 * source.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import info.hoang8f.widget.AutoresizeFButton;

public class ActividadTrivia_ViewBinding implements Unbinder {
  public View vistaRespuesta1;
  public View vistaRespuesta2;
  public View vistaRespuesta3;

  @UiThread
  public ActividadTrivia_ViewBinding(final ActividadTrivia target, View source) {

    target.progressBarInicial = Utils.findRequiredView(source, R.id.progressBarInicial, "field 'progressBarInicial'");
    target.layoutContador = Utils.findRequiredView(source, R.id.layoutContador, "field 'layoutContador'");
    // castView checks the found view against the expected class and fails with the quoted
    // description if it differs, so textoContador must be a TextView in the layout.
    target.textoContador = Utils.castView(Utils.findRequiredView(source, R.id.textoContador, "field 'textoContador'"), R.id.textoContador, "field 'textoContador'", TextView.class);
    target.layoutJuego = Utils.findRequiredView(source, R.id.layoutJuego, "field 'layoutJuego'");
    target.enunciadoPregunta = Utils.castView(Utils.findRequiredView(source, R.id.enunciadoPregunta, "field 'enunciadoPregunta'"), R.id.enunciadoPregunta, "field 'enunciadoPregunta'", TextView.class);
    // One lookup serves both the field and the click handler: the same view is cast to
    // AutoresizeFButton for target.respuesta1 and stored in vistaRespuesta1.
    View view = Utils.findRequiredView(source, R.id.respuesta1, "field 'respuesta1' and method 'respuestaElegida'");
    target.respuesta1 = Utils.castView(view, R.id.respuesta1, "field 'respuesta1'", AutoresizeFButton.class);
    vistaRespuesta1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        // v is the clicked button. Since the handler is shared, respuestaElegida tells the
        // answers apart by this view.
        target.respuestaElegida(v);
      }
    });
    // The view variable is reused for the next button. Each answer button gets its own listener
    // instance, but all three call the same method.
    view = Utils.findRequiredView(source, R.id.respuesta2, "field 'respuesta2' and method 'respuestaElegida'");
    target.respuesta2 = Utils.castView(view, R.id.respuesta2, "field 'respuesta2'", AutoresizeFButton.class);
    vistaRespuesta2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        target.respuestaElegida(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.respuesta3, "field 'respuesta3' and method 'respuestaElegida'");
    target.respuesta3 = Utils.castView(view, R.id.respuesta3, "field 'respuesta3'", AutoresizeFButton.class);
    vistaRespuesta3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        target.respuestaElegida(v);
      }
    });
    target.cantidadRespuestasCorrectas = Utils.castView(Utils.findRequiredView(source, R.id.cantidadRespuestasCorrectas, "field 'cantidadRespuestasCorrectas'"), R.id.cantidadRespuestasCorrectas, "field 'cantidadRespuestasCorrectas'", TextView.class);
    target.tiempo = Utils.castView(Utils.findRequiredView(source, R.id.tiempo, "field 'tiempo'"), R.id.tiempo, "field 'tiempo'", TextView.class);
    target.tvVidas = Utils.castView(Utils.findRequiredView(source, R.id.vidas, "field 'tvVidas'"), R.id.vidas, "field 'tvVidas'", TextView.class);
    // adView must be an AdView in the layout; this binding only assigns it and starts no ad
    // request.
    target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
