/*
 * Screen that consumirVida opens when no lives remain; it only shows the actividad_no_hay_vidas
 * layout and binds its views.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;

import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

/** Says that no lives are left. */
public class ActividadNoHayVidas extends ActividadBasica {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_no_hay_vidas);
        ButterKnife.bind(this);
    }
}
