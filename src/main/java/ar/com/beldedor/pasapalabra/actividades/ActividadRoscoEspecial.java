/*
 * Shows the special rosco screen from its layout; ButterKnife.bind must follow setContentView,
 * because it looks up views in the content just set.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;

import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

/** The special rosco offer: "no gracias" and "jugar", as its binding wires them. */
public class ActividadRoscoEspecial extends ActividadBasica {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_rosco_especial);
        ButterKnife.bind(this);
    }
}
