// Stands for androidx.core's NotificationCompat.Builder under a relocated name whose fields the app
// sets directly (notification, contentTitle, contentText, priority, contentIntent, setFlag,
// addAction, cleanText); build() hands them to the real NotificationCompat.Builder.
package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var priority: Int = 0
    @JvmField var contentIntent: PendingIntent? = null

    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    private val actions = ArrayList<NotificationCompat.Action>()

    /** Adds a button (icon, title, intent) under the notification. */
    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) {
        actions.add(NotificationCompat.Action(icon, title, intent))
    }

    /**
     * Of the flags setFlag sets, only FLAG_AUTO_CANCEL is carried over, and of notification only
     * its icon. NotificationCompat.Builder keeps every flag set through its own setFlag.
     */
    fun build(): Notification = NotificationCompat.Builder(context, channelId)
        .also { builder -> actions.forEach { builder.addAction(it) } }
        .setSmallIcon(notification.icon)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setPriority(priority)
        .setContentIntent(contentIntent)
        .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        .build()

    companion object {
        /** Texts longer than 5 KiB characters are cut, as the real builder does. */
        @JvmStatic
        fun cleanText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
