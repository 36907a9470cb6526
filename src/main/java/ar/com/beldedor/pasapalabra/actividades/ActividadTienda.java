/*
 * Runs the coin shop. The balance lives in Preferencias and is shown in saldo. canjear spends
 * coins for lives and saves them through the shared API. comprarProducto starts a billing purchase
 * whose result arrives in onPurchasesUpdated, which credits the coins of each bought pack. The
 * progress view stays up from the launch until that result arrives.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The coin shop: coins for lives, and coin packs bought through billing. */
public class ActividadTienda extends ActividadBasica {
    public static final int PRECIO_UNA_VIDA = 80;
    public static final int PRECIO_RECARGA_COMPLETA = 350;
    /**
     * Maps each billing SKU to the coins it adds; for example, mil_monedas adds 1000.
     */
    public static final Map<String, Integer> PAQUETES = new HashMap<>();

    static {
        PAQUETES.put("cien_monedas", 100);
        PAQUETES.put("quinientas_monedas", 500);
        PAQUETES.put("mil_monedas", 1000);
        PAQUETES.put("tres_mil_monedas", 3000);
        PAQUETES.put("cinco_mil_monedas", 5000);
        PAQUETES.put("diez_mil_monedas", 10000);
    }

    public View layoutComprarVidas;
    public View progressBar;
    public View scrollView;
    public TextView saldo;

    public BillingClient facturacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_tienda);
        ButterKnife.bind(this);
        saldo = findViewById(R.id.saldo);
        facturacion = new BillingClient(this, this::onPurchasesUpdated);
        mostrarSaldo();
    }

    private void mostrarSaldo() {
        saldo.setText(String.valueOf(Preferencias.obtenerMonedas()));
    }

    public void canjearUnaVida() {
        // One life more than now: with 2 lives and 500 coins, the player ends with 3 lives and 420
        // coins.
        canjear(PRECIO_UNA_VIDA, Preferencias.obtenerVida().getVidasActuales() + 1);
    }

    public void canjearRecargaCompleta() {
        // Sets lives to Vida.MAXIMO, whatever the current count.
        canjear(PRECIO_RECARGA_COMPLETA, Vida.MAXIMO);
    }

    private void canjear(int precio, int vidas) {
        // guardarMonedas also sends the new balance to Facebook for a Facebook player; guardarVida
        // keeps the lives locally and, when logged in, in the database.
        Preferencias.guardarMonedas(Preferencias.obtenerMonedas() - precio);
        ApiProvider.instancia.api.guardarVida(new Vida(vidas));
        Toast.makeText(this, R.string.compra_realizada, Toast.LENGTH_SHORT).show();
        mostrarSaldo();
    }

    public void comprarProducto(String sku) {
        progressBar.setVisibility(View.VISIBLE);
        facturacion.launchBillingFlow(this, sku);
    }

    public void onPurchasesUpdated(int codigo, List<Purchase> compras) {
        progressBar.setVisibility(View.GONE);
        // A non-OK response, including a cancelled flow, or a missing purchase list credits
        // nothing.
        if (codigo != BillingClient.BillingResponseCode.OK || compras == null) {
            Toast.makeText(this, R.string.compra_no_realizada, Toast.LENGTH_SHORT).show();
            return;
        }
        for (Purchase compra : compras) {
            // Each purchase adds its own pack, so two packs in one update are both credited; the
            // event records the SKU and the purchase token.
            Preferencias.guardarMonedas(Preferencias.obtenerMonedas() + PAQUETES.get(compra.getSku()));
            PasapalabraApplication.instancia.registrarEvento("Compra", compra.getSku(), compra.getPurchaseToken());
        }
        Toast.makeText(this, R.string.compra_realizada, Toast.LENGTH_SHORT).show();
        mostrarSaldo();
    }
}
