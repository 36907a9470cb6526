/*
 * Shows every word of a finished rosco, read from the ResumenPartida passed under
 * ActividadResultado's key, in a list with native ads loaded into it. The words go into the
 * adapter first. cargarAnuncios then asks for as many ads as the adapter has ad positions, and
 * each ad that arrives is added to the adapter and the list is redrawn.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorSolucion;
import ar.com.beldedor.pasapalabra.modelo.ResumenPartida;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/** The words of a finished rosco in their states, with native ads among them. */
public class ActividadSolucion extends ActividadBasica {
    public RecyclerView solucion;
    public AlertDialog dialogoSugerencia;

    public AdaptadorSolucion adaptador = new AdaptadorSolucion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_solucion);
        ButterKnife.bind(this);
        ResumenPartida resumen = (ResumenPartida) getIntent().getSerializableExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA);
        // The words are copied into a new list, so the adapter gets a list of its own.
        adaptador.setPalabras(new ArrayList<>(resumen.getPalabras()));
        solucion.setLayoutManager(new LinearLayoutManager(this));
        solucion.setAdapter(adaptador);
        cargarAnuncios();
    }

    private void cargarAnuncios() {
        AdLoader cargador = new AdLoader.Builder(this, "solucion")
                .forUnifiedNativeAd(anuncio -> {
                    adaptador.getNativeAds().add(anuncio);
                    adaptador.notifyDataSetChanged();
                })
                .withAdListener(new AdListener() {
                })
                .build();
        // One ad is requested per ad position; the count is read here, after setPalabras has
        // already run in onCreate.
        cargador.loadAds(new AdRequest.Builder().build(), adaptador.getAdPositions().size());
    }
}
