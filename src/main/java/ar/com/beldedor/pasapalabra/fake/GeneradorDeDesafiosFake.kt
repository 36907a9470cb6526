/*
 * Fakes an incoming challenge for the logged-in user. It builds a Rosco challenge from a random
 * made-up challenger and saves it through the API on a background thread. It also saves one
 * player-challenge relation per side. Only if every save succeeds does it post a notification on
 * the "Desafio" channel that opens ActividadInicial. Success and failure are each reported through
 * registrarEvento.
 */
package ar.com.beldedor.pasapalabra.fake

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
import ar.com.beldedor.pasapalabra.api.ApiProvider
import ar.com.beldedor.pasapalabra.facebook.UserLogin
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Juego
import ar.com.beldedor.pasapalabra.modelo.Jugador
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio
import ar.com.beldedor.roscofutbol.R
import kotlin.random.Random

object GeneradorDeDesafiosFake {

    @SuppressLint("StaticFieldLeak")
    fun launchFakeChallenge(context: Context) {

        // The challenge is built synchronously and saved off the main thread, and the notification
        // is posted later from onPostExecute. This try therefore only covers building the
        // challenge and starting the task.
        try {

            val desafio = createFakeChallenge()

            // Runs only after both saves succeed, so the notification never announces a challenge
            // that failed to save. It reads the challenger's name from the same desafio that was
            // saved.
            val onOK: () -> Unit = {
                val tituloNotificacion = context.getString(R.string.app_name)
                val mensajeNotificacion = "${desafio.retador.nombre} ${context.getString(R.string.te_desafia)}"

                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val mBuilder = NotificationCompat.Builder(context, null as String?)
                mBuilder.setSmallIcon(R.drawable.push)
                mBuilder.setSound(sound)
                mBuilder.setContentTitle(tituloNotificacion)
                mBuilder.setContentText(mensajeNotificacion)
                mBuilder.setChannelId("Desafio")
                mBuilder.setAutoCancel(true)

                val pendingIntent = PendingIntent.getActivity(
                    context, 0,
                    Intent(context, ActividadInicial::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                mBuilder.setContentIntent(pendingIntent)
                val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later a notification needs a channel. The id must match the
                    // setChannelId value above. Creating a channel that already exists does
                    // nothing, so this can run on every call.
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel("Desafio", "Desafio", importance)
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                val uniqueId = System.currentTimeMillis().toInt()
                notificationManager.notify(uniqueId, mBuilder.build())

                PasapalabraApplication.instancia.registrarEvento("DESAFIO_FAKE", "GENERADO_OK", "")
            }

            // doInBackground runs on the shared thread pool and onPostExecute on the main thread,
            // which is where onOK builds and posts the notification.
            object : AsyncTask<Void, Void, Void>() {

                /**
                 * Set only by the background catch and read in onPostExecute; AsyncTask makes the
                 * background write visible there.
                 */
                private var failed: Boolean = false

                override fun doInBackground(vararg params: Void?): Void? {

                    try {
                        // The challenge is saved first, and the relations are built afterwards
                        // from its dynamoDBId; a throw here skips both relations.
                        ApiProvider.instancia.api.saveChallenge(desafio)

                        // One relation per side links a player id to the challenge: the fake "-1"
                        // challenger and the logged-in user. Both are tagged with the challenge's
                        // game.
                        val relacion1 = RelacionJugadorDesafio(desafio.retadorId, desafio.dynamoDBId)
                        relacion1.juego = desafio.juego

                        val relacion2 = RelacionJugadorDesafio(desafio.oponenteId, desafio.dynamoDBId)
                        relacion2.juego = desafio.juego

                        ApiProvider.instancia.api.saveRelations(relacion1, relacion2)
                    } catch (e: Throwable) {
                        // Any failure suppresses the notification, including one in saveRelations
                        // after the challenge itself was saved.
                        failed = true
                        PasapalabraApplication.instancia.registrarEvento("DESAFIO_FAKE", "GENERADO_ERROR", "")
                        Log.e("Error", e.toString())
                        e.printStackTrace()
                    }

                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)

                    if (!this.failed) {
                        onOK.invoke()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Throwable) {
            PasapalabraApplication.instancia.registrarEvento("DESAFIO_FAKE", "GENERADO_ERROR", "")
            Log.e("Error", e.toString())
            e.printStackTrace()
        }
    }


    /**
     * Every fake player has id "-1", matching retadorId in createFakeChallenge. The list is built
     * once, and random() returns the shared instance, so the score written there stays on that
     * entry.
     */
    val fakePlayers = ArrayList<Jugador>().apply {

        add(Jugador("-1", "Pablo Herrera", "https://randomuser.me/api/portraits/men/75.jpg"))
        add(Jugador("-1", "Hugo Navarro", "https://randomuser.me/api/portraits/men/74.jpg"))
        add(Jugador("-1", "Diego Castillo", "https://randomuser.me/api/portraits/men/73.jpg"))
        add(Jugador("-1", "Sergio Molina", "https://randomuser.me/api/portraits/men/71.jpg"))
        add(Jugador("-1", "Raul Ortega", "https://randomuser.me/api/portraits/men/61.jpg"))
        add(Jugador("-1", "Ivan Delgado", "https://randomuser.me/api/portraits/men/61.jpg"))
        add(Jugador("-1", "Adrian Romero", "https://randomuser.me/api/portraits/men/61.jpg"))
        add(Jugador("-1", "Tomas Iglesias", "https://randomuser.me/api/portraits/men/61.jpg"))
        add(Jugador("-1", "Ruben Cabrera", "https://randomuser.me/api/portraits/men/61.jpg"))
        add(Jugador("-1", "Marcos Pascual", "https://randomuser.me/api/portraits/men/61.jpg"))

        add(Jugador("-1", "Clara Vidal", "https://randomuser.me/api/portraits/women/52.jpg"))
        add(Jugador("-1", "Elena Prieto", "https://randomuser.me/api/portraits/women/63.jpg"))
        add(Jugador("-1", "Julia Campos Serrano", "https://randomuser.me/api/portraits/women/65.jpg"))
        add(Jugador("-1", "Nuria Lozano", "https://randomuser.me/api/portraits/women/67.jpg"))
        add(Jugador("-1", "Sara Benitez", "https://randomuser.me/api/portraits/women/68.jpg"))
        add(Jugador("-1", "Irene Crespo", "https://randomuser.me/api/portraits/women/68.jpg"))
        add(Jugador("-1", "Alba Marquez", "https://randomuser.me/api/portraits/women/68.jpg"))
        add(Jugador("-1", "Carla Fuentes", "https://randomuser.me/api/portraits/women/68.jpg"))
        add(Jugador("-1", "Noelia Santos", "https://randomuser.me/api/portraits/women/68.jpg"))
        add(Jugador("-1", "Silvia Carmona", "https://randomuser.me/api/portraits/women/68.jpg"))
    }


    fun createFakeChallenge(): Desafio {
        val desafio = Desafio()
        desafio.juego = Juego.ROSCO
        desafio.estado = Desafio.Estado.EN_JUEGO
        desafio.versionTabla = 1
        desafio.retador = fakePlayers.random()

        // The upper bound is exclusive, so scores fall in 900..1999. A draw of 1500 is stored as
        // Int 1500 on the player and as Long 1500 on the challenge.
        val puntajeFake = Random.nextLong(900, 2000)
        desafio.retador.puntaje = puntajeFake.toInt()
        desafio.puntajeRetador = puntajeFake
        desafio.retadorId = "-1"
        // The logged-in user is the opponent, starts at score 0 and holds the turn.
        desafio.oponente = Jugador(UserLogin.getUserId(), UserLogin.getUserName(), 0).apply { avatar = UserLogin.getProfilePhotoUrl() }
        desafio.oponenteId = UserLogin.getUserId()
        desafio.turnoJugadorId = UserLogin.getUserId()

        return desafio
    }
}
