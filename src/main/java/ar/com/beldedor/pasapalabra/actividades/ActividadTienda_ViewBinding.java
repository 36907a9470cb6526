/*
 * Wires the store screen's views into ActividadTienda and attaches a click handler to each of its
 * eight purchase items. The two life items read the cached lives and coin balance from
 * Preferencias and build one AlertDialog from them. That dialog is either a purchase confirmation
 * whose accept button calls back into the activity, or a notice that coins are short or lives are
 * full. The six coin-pack items only log an analytics event and pass a product id to
 * target.comprarProducto. All binding happens in the constructor, which must run on the UI thread
 * with the store layout already in source, since every view is looked up there.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.roscofutbol.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadTienda_ViewBinding implements Unbinder {
  /**
   * Each field holds the view that receives a click listener in the constructor, so the listeners
   * stay reachable from this binding object.
   */
  public View itemUnaVida;
  public View itemRecargaCompleta;
  public View itemCienMonedas;
  public View itemQuinientasMonedas;
  public View itemMilMonedas;
  public View itemTresMilMonedas;
  public View itemCincoMilMonedas;
  public View itemDiezMilMonedas;

  @UiThread
  public ActividadTienda_ViewBinding(final ActividadTienda target, View source) {

    // findRequiredView fails with the quoted description when the id is absent from source, so
    // these three ids must exist in the store layout; they are assigned as plain Views with no
    // cast.
    target.layoutComprarVidas = Utils.findRequiredView(source, R.id.layoutComprarVidas, "field 'layoutComprarVidas'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    itemUnaVida = Utils.findRequiredView(source, R.id.item_una_vida, "method 'unaVida'");
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not build
    // and show two dialogs.
    itemUnaVida.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        // The analytics event is logged before any check, so it records the tap even when the user
        // ends up with only a toast or a notice.
        PasapalabraApplication.instancia.registrarEvento("Comprar", "una_vida", "");
        AlertDialog.Builder builder = new AlertDialog.Builder(target);
        // With no cached lives the outcome cannot be decided, so a refresh is requested from the
        // API and a wait toast is shown; the user has to tap again once lives are available.
        if (Preferencias.obtenerVida() == null) {
          ApiProvider.instancia.api.actualizarVida();
          Toast.makeText(target, R.string.espera, Toast.LENGTH_SHORT).show();
        } else if (Preferencias.obtenerVida().getVidasActuales() < 5) {
          // Reached only with fewer than 5 lives. The price is 80 coins: a balance of 80 builds
          // the confirmation, while a balance of 79 falls to the insufficient-coins notice.
          if (Preferencias.obtenerMonedas() >= 80) {
            // The confirmation layout is inflated without a parent and filled with the item's
            // image, the price formatted into cantidad_monedas_intercambio and the reward text. It
            // is then set as the dialog body.
            View vistaDialogo = LayoutInflater.from(target).inflate(R.layout.dialogo_confirmar_compra, null);
            ((ImageView) vistaDialogo.findViewById(R.id.imagen_intercambio)).setImageResource(R.drawable.una_vida);
            ((TextView) vistaDialogo.findViewById(R.id.cantidad_monedas))
                .setText(String.format(target.getString(R.string.cantidad_monedas_intercambio), 80));
            ((TextView) vistaDialogo.findViewById(R.id.intercambiar_por_que)).setText(R.string.por_una_vida);
            builder.setView(vistaDialogo);
            builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Accepting hands the actual exchange to the activity; the coin and life checks
                // above are only preconditions for offering it.
                target.canjearUnaVida();
              }
            });
            builder.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          } else {
            builder.setTitle(R.string.monedas_insuficientes);
            builder.setMessage(R.string.monedas_insuficientes_mensaje);
            builder.setPositiveButton(R.string.de_acuerdo, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          }
        } else {
          // Reached with 5 or more lives, so no purchase is offered and only an acknowledgment
          // button is set.
          builder.setTitle(R.string.vidas_completas);
          builder.setMessage(R.string.vidas_completas_mensaje);
          builder.setPositiveButton(R.string.de_acuerdo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
        }
        // isFinishing keeps the dialog from being shown on an activity that is closing; an
        // exception thrown by show is caught and the tap simply ends.
        if (!target.isFinishing()) {
          try {
            builder.show();
          } catch (Exception e) {}
        }
      }
    });
    itemRecargaCompleta = Utils.findRequiredView(source, R.id.item_recarga_completa, "method 'recargaCompleta'");
    // Same flow as the single-life item, but with a 350-coin price, the recarga_vidas image and
    // canjearRecargaCompleta on accept. It is also offered only below 5 lives; for example, 4
    // lives and 350 coins get the confirmation.
    itemRecargaCompleta.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "recarga_completa", "");
        AlertDialog.Builder builder = new AlertDialog.Builder(target);
        if (Preferencias.obtenerVida() == null) {
          ApiProvider.instancia.api.actualizarVida();
          Toast.makeText(target, R.string.espera, Toast.LENGTH_SHORT).show();
        } else if (Preferencias.obtenerVida().getVidasActuales() < 5) {
          // Threshold is 350 coins: a balance of 349 leads to the insufficient-coins notice even
          // when lives are below 5.
          if (Preferencias.obtenerMonedas() >= 350) {
            View vistaDialogo = LayoutInflater.from(target).inflate(R.layout.dialogo_confirmar_compra, null);
            ((ImageView) vistaDialogo.findViewById(R.id.imagen_intercambio)).setImageResource(R.drawable.recarga_vidas);
            ((TextView) vistaDialogo.findViewById(R.id.cantidad_monedas))
                .setText(String.format(target.getString(R.string.cantidad_monedas_intercambio), 350));
            ((TextView) vistaDialogo.findViewById(R.id.intercambiar_por_que)).setText(R.string.por_recarga_completa);
            builder.setView(vistaDialogo);
            builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                target.canjearRecargaCompleta();
              }
            });
            builder.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          } else {
            builder.setTitle(R.string.monedas_insuficientes);
            builder.setMessage(R.string.monedas_insuficientes_mensaje);
            builder.setPositiveButton(R.string.de_acuerdo, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
          }
        } else {
          builder.setTitle(R.string.vidas_completas);
          builder.setMessage(R.string.vidas_completas_mensaje);
          builder.setPositiveButton(R.string.de_acuerdo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
        }
        if (!target.isFinishing()) {
          try {
            builder.show();
          } catch (Exception e) {}
        }
      }
    });
    // The coin packs skip all local checks. Each logs a Comprar/Monedas event whose third value
    // labels the pack, then passes a product id string to comprarProducto, which handles the rest
    // of the purchase.
    itemCienMonedas = Utils.findRequiredView(source, R.id.item_cien_monedas, "method 'cienMonedas'");
    itemCienMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "100");
        target.comprarProducto("cien_monedas");
      }
    });
    itemQuinientasMonedas = Utils.findRequiredView(source, R.id.item_quinientas_monedas, "method 'quinientasMonedas'");
    itemQuinientasMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "500");
        target.comprarProducto("quinientas_monedas");
      }
    });
    itemMilMonedas = Utils.findRequiredView(source, R.id.item_mil_monedas, "method 'milMonedas'");
    itemMilMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        // The label uses a dot as thousands separator, so these events carry 1.000 through 10.000
        // as text rather than plain digits.
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "1.000");
        target.comprarProducto("mil_monedas");
      }
    });
    itemTresMilMonedas = Utils.findRequiredView(source, R.id.item_tres_mil_monedas, "method 'tresmilMonedas'");
    itemTresMilMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "3.000");
        target.comprarProducto("tres_mil_monedas");
      }
    });
    itemCincoMilMonedas = Utils.findRequiredView(source, R.id.item_cinco_mil_monedas, "method 'cincomilMonedas'");
    itemCincoMilMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "5.000");
        target.comprarProducto("cinco_mil_monedas");
      }
    });
    itemDiezMilMonedas = Utils.findRequiredView(source, R.id.item_diez_mil_monedas, "method 'diezmilMonedas'");
    itemDiezMilMonedas.setOnClickListener(new DebouncingOnClickListener() {
      @Override

      public void doClick(View v) {
        PasapalabraApplication.instancia.registrarEvento("Comprar", "Monedas", "10.000");
        target.comprarProducto("diez_mil_monedas");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
