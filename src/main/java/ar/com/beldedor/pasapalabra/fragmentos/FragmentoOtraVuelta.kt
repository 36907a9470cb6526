/*
 * Shows a dialog that offers to finish or play another round, with a five-second countdown driven
 * by TimerViewModel. A button press or the end of the countdown calls one of the two constructor
 * callbacks and then dismisses the dialog. A countdown that runs out counts as accepting.
 */
package ar.com.beldedor.pasapalabra.fragmentos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel
import info.hoang8f.widget.FButton
import java.util.concurrent.TimeUnit

class FragmentoOtraVuelta(private val onAccept: () -> Unit,
                          private val onCancel: () -> Unit) : DialogFragment() {

    private val viewModel by viewModels<TimerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(ar.com.beldedor.roscofutbol.R.layout.fragmento_otra_vuelta, container, false)

        // Back presses and outside touches cannot close the dialog, so only the buttons or the
        // timer end it.
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FButton>(R.id.finalizar).setOnClickListener(ClickListener(1, this))
        requireView().findViewById<FButton>(R.id.otraVuelta).setOnClickListener(ClickListener(2, this))

        // Active states show the remaining time. The finished state calls onAccept, so letting the
        // timer run out means another round.
        viewModel.estadoTimer.observe(this) { estado ->
            if (estado is TimerViewModel.EstadoTimer.Activo) {
                val timer = requireView().findViewById<TextView>(R.id.timer)
                timer.text = estado.tiempoRestante.toString()
            } else if (estado is TimerViewModel.EstadoTimer.Finalizado) {
                onAccept()
                dismiss()
            }
        }

        // Starts a 5000 ms countdown each time the view is created.
        viewModel.iniciar(TimeUnit.SECONDS.toMillis(5))
    }

    // which: 1 = finalizar (cancela), 2 = otra vuelta (acepta)
    private class ClickListener(private val which: Int, private val fragment: FragmentoOtraVuelta) : View.OnClickListener {
        override fun onClick(view: View) {
            // Code 1 comes from the finalizar button and code 2 from otraVuelta. Each branch runs
            // its callback before dismissing.
            when (which) {
                1 -> {
                    fragment.onCancel.invoke()
                    fragment.dismiss()
                }
                2 -> {
                    fragment.onAccept.invoke()
                    fragment.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
