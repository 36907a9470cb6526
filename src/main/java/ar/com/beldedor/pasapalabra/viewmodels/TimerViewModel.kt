/*
 * Runs at most one CountDownTimer per ViewModel and publishes its state through LiveData. An
 * observer created after a configuration change therefore sees the latest value. iniciar ignores
 * repeat calls, and onCleared cancels the timer when the ViewModel is cleared.
 */
package ar.com.beldedor.pasapalabra.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A countdown that survives configuration changes: Activo with the seconds left each second, then
 * Finalizado.
 */
class TimerViewModel : ViewModel() {

    sealed class EstadoTimer {
        data class Activo(val tiempoRestante: Long) : EstadoTimer()
        object Finalizado : EstadoTimer()
    }

    private val estado = MutableLiveData<EstadoTimer>()
    val estadoTimer: LiveData<EstadoTimer> = estado

    private var timer: CountDownTimer? = null

    fun iniciar(millis: Long) {
        // The field is never reset to null. Any later call, even after the timer has finished,
        // does nothing, so a recreated screen can't start a second count.
        if (timer != null) return
        // The first value truncates: 150500 ms publishes 150.
        estado.value = EstadoTimer.Activo(millis / 1000)
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisRestantes: Long) {
                // The tick value rounds up, so a part of a second shows as a whole one: 149001 ms
                // left gives (149001+999)/1000 = 150, and 1 ms gives 1.
                estado.value = EstadoTimer.Activo((millisRestantes + 999) / 1000)
            }

            override fun onFinish() {
                estado.value = EstadoTimer.Finalizado
            }
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
