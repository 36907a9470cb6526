/*
 * A click listener whose only effect is to dismiss the AlertDialog it was handed; that dialog
 * reference is fixed at construction.
 */
package ar.com.beldedor.pasapalabra.util;

import android.app.AlertDialog;
import android.view.View;

/** The suggestion dialog's cancel button. */
public final class DialogoEnviarSugerencia$1 implements View.OnClickListener {
    public final AlertDialog dialogo;

    public DialogoEnviarSugerencia$1(AlertDialog dialogo) {
        this.dialogo = dialogo;
    }

    @Override
    public void onClick(View view) {
        this.dialogo.dismiss();
    }
}
