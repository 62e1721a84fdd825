/*
 * Runs a GreenMail SMTP server around each test and fills in the contact form, reached through the
 * home side menu. The valid case checks Reply-To, recipient, body, the toast and the return to
 * home. The invalid-address and empty-text cases each check their toast and that no mail arrives
 * within one second.
 */
package com.lanriren.recover.deleted.photo.video

import android.view.View
import android.widget.EditText
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The contact form, sending to the SMTP server that the app's smtp_host and smtp_port name. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest : AppTestBase() {
    private lateinit var mailServer: GreenMail

    @Before
    fun startMailServer() {
        mailServer = GreenMail(ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
        mailServer.start()
    }

    @After
    fun stopMailServer() = mailServer.stop()

    /**
     * Opens the form from the side menu, fills both fields and presses send. The last settle gives
     * the handler time to validate, toast and navigate.
     */
    private fun send(email: String, text: String) {
        launch()
        find<View>(R.id.menuClick2).performClick()
        settle(500)
        assertEquals(R.id.contactUsFragment, destination)
        find<EditText>(R.id.editEmail).setText(email)
        find<EditText>(R.id.editText).setText(text)
        find<View>(R.id.sendEmail).performClick()
        settle(500)
    }

    @Test
    fun aValidLetterArrivesAsOneMail() {
        send("user@example.org", "My photos are back, thanks!")
        // The send runs on an IO coroutine, so the test waits up to ten seconds for exactly one
        // message instead of reading at once.
        assertTrue(mailServer.waitForIncomingEmail(10000, 1))
        val mail = mailServer.receivedMessages.single()
        // The user's address appears only as Reply-To. The single recipient is the support
        // address.
        assertEquals("user@example.org", mail.replyTo.single().toString())
        assertEquals(activity.getString(R.string.support_email), mail.allRecipients.single().toString())
        // trim makes the check ignore whitespace around the body as received.
        assertEquals("My photos are back, thanks!", GreenMailUtil.getBody(mail).trim())
        assertEquals("Thank you for your letter", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, destination)
    }

    @Test
    fun anInvalidAddressSendsNothing() {
        send("not an address", "Hello")
        assertEquals("email address is not valid", ShadowToast.getTextOfLatestToast())
        // An invalid address keeps the form open.
        assertEquals(R.id.contactUsFragment, destination)
        // This returns false once a second passes with no message.
        assertEquals(false, mailServer.waitForIncomingEmail(1000, 1))
    }

    @Test
    fun anEmptyMessageSendsNothing() {
        send("user@example.org", "")
        assertEquals("fill the form", ShadowToast.getTextOfLatestToast())
        assertEquals(false, mailServer.waitForIncomingEmail(1000, 1))
    }
}
