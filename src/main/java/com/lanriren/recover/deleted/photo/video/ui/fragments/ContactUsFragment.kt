/*
 * Contact screen that checks a typed email address and message, then hands them to GMailSender.
 * The binding is created in onCreateView and must exist before onViewCreated wires the back and
 * send buttons. sendEmail tests the address first and then the text, showing a toast and a pulse
 * on the first failing field. Only when both pass does it send the mail, thank the user and
 * navigate back.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.lanriren.recover.deleted.photo.video.databinding.FragmentContactUsBinding
import com.lanriren.recover.deleted.photo.video.utils.GMailSender
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ContactUsFragment : BaseFragment() {

    private val gMailSender by inject<GMailSender>()
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.sendEmail.setOnClickListener {
            val email = binding.editEmail.text.toString()
            val text = binding.editText.text.toString()
            sendEmail(email, text)
        }

    }

    private fun sendEmail(email: String, text: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(
                requireContext(),
                "email address is not valid",
                Toast.LENGTH_SHORT
            ).show()
            YoYo.with(Techniques.Pulse)
                .duration(300)
                .repeat(1)
                .playOn(binding.editEmail)
        } else if (text == "") {
            Toast.makeText(
                requireContext(),
                "fill the form",
                Toast.LENGTH_SHORT
            ).show()
            YoYo.with(Techniques.Pulse)
                .duration(300)
                .repeat(1)
                .playOn(binding.editText)
        } else {
            // The thank-you toast follows as soon as sendMail returns. Nothing here waits for or
            // checks a result.
            gMailSender.sendMail(email, text)
            Toast.makeText(
                requireContext(),
                "Thank you for your letter",
                Toast.LENGTH_SHORT
            ).show()
            lifecycleScope.launch {
                delay(0)
                requireActivity().onBackPressed()
            }
        }
    }

}
