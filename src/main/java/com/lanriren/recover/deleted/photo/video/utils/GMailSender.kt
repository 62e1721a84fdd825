/*
 * Builds one plain-text SMTP message per call and sends it on an IO coroutine. It returns the Job
 * so a caller can wait for the send. The support address is both sender and recipient. The user's
 * address goes only into Reply-To, so a reply from support goes to the user.
 */
package com.lanriren.recover.deleted.photo.video.utils

import android.app.Application
import android.util.Log
import com.lanriren.recover.deleted.photo.video.R
import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sends the contact form to the support address by SMTP, off the main thread. Host, port and
 * address are the app's smtp_host, smtp_port and support_email resources.
 */
class GMailSender(private val application: Application) {
    /**
     * This scope is never cancelled here. Each send therefore outlives the screen that started it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun sendMail(email: String, text: String): Job = scope.launch {
        val resources = application.resources
        val properties = Properties().apply {
            put("mail.smtp.host", resources.getString(R.string.smtp_host))
            put("mail.smtp.port", resources.getInteger(R.integer.smtp_port).toString())
        }
        val support = InternetAddress(resources.getString(R.string.support_email))
        try {
            val message = MimeMessage(Session.getInstance(properties)).apply {
                setFrom(support)
                setRecipient(Message.RecipientType.TO, support)
                // If InternetAddress rejects the user's address, it throws here. The catch below
                // logs that, and nothing is sent.
                replyTo = arrayOf(InternetAddress(email))
                subject = "${resources.getString(R.string.app_name)}: message from $email"
                setText(text)
            }
            // Transport.send connects, sends and closes using only the session's host and port. No
            // authentication properties are set.
            Transport.send(message)
        } catch (e: Exception) {
            Log.d("GMailSender", "mail not sent: ${e.message}")
        }
    }
}
