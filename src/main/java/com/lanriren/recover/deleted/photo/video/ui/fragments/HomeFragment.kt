/*
 * Runs the home screen. The menu button drives the mainFrame MotionLayout to its end state, and
 * the menuFrame click returns it to start. Each entry first goes through
 * adHelper.showInterstitial, then closeAnimation fades and shifts the page before navigation hands
 * the three scanerMainBack views over as shared elements. onCreate postpones the enter transition
 * and onViewCreated releases it only after listeners, menu state and the slide menu are wired. The
 * start flag plays the menuFrame intro once per fragment instance; later view recreations snap it
 * to its end state.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController

import com.brinotix.data_recovery.MediaType
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentHomeBinding
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import com.lanriren.recover.deleted.photo.video.ui.dialogs.PremDialog
import com.lanriren.recover.deleted.photo.video.ui.dialogs.RateDialog

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    /**
     * Reassigned in every onCreateView, so it always points at the current view hierarchy rather
     * than one from before a back-stack return.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Assigned in onViewCreated; alpha and transition read it, so closeAnimation must not run
     * before the view exists.
     */
    lateinit var itemsList: View
    /**
     * Lives on the fragment, not the view, so it stays false when the view is rebuilt on return
     * from the back stack, and the intro animation is skipped.
     */
    var start = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter transition until startPostponedEnterTransition at the end of
        // onViewCreated, so shared elements animate against views that are already bound.
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemsList = view.findViewById(R.id.main_list)
        // Corner radius of 30 dp in pixels; on a density of 2.0 that is 60 px.
        binding.cardView.radius = getRadius()
        (requireActivity() as MainActivity).changeStateOfDialog(false)


        binding.menu.setOnClickListener {
            // Radius is restored before every opening because reaching the start state sets it
            // back to 0.
            binding.cardView.radius = getRadius()
            binding.mainFrame.transitionToEnd()
        }

        binding.mainFrame.setTransitionListener(object : MotionLayout.TransitionListener {

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.start -> {
                        // Back at the start state the card is square again; it stays rounded only
                        // while mainFrame is away from start.
                        binding.cardView.radius = 0f
                    }
                    else -> {}
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
            }

        })

        binding.menuFrame.setTransitionListener(object : MotionLayout.TransitionListener {

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.end -> {
                        // Safe call: animationWait is only assigned on the first view creation, so
                        // on later ones it may still be null or hold an earlier deferred.
                        animationWait?.complete(true)
                    }
                    else -> {}
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
            }

        })

        binding.menuFrame.setOnClickListener {
            // Compares exactly with 1.0f, so a click during an unfinished transition does nothing;
            // only a fully reached end state is sent back.
            if (binding.mainFrame.progress == 1.0f) {
                binding.mainFrame.transitionToStart()
            }
        }


        view.findViewById<View>(R.id.menuItem1)?.setOnClickListener {
            lifecycleScope.launch {
                // Navigation lives inside the callback, so it happens only if and when adHelper
                // invokes it.
                adHelper.showInterstitial(requireActivity()) {
                    navigateToImagesOrVideoRecovering(MediaType.PHOTO)
                }
            }
        }

        view.findViewById<View>(R.id.menuItem2)?.setOnClickListener {
            lifecycleScope.launch {
                adHelper.showInterstitial(requireActivity()) {
                    navigateToImagesOrVideoRecovering(MediaType.VIDEO)
                }
            }
        }

        view.findViewById<View>(R.id.menuItem3)?.setOnClickListener {
            lifecycleScope.launch {
                adHelper.showInterstitial(requireActivity()) {
                    // A new coroutine is started here so the callback can suspend on
                    // closeAnimation before navigating.
                    lifecycleScope.launch {
                        closeAnimation().await()
                        // The keys are transition names that the destination must use on its
                        // matching views for the shared-element transition to pair them.
                        val extras = FragmentNavigatorExtras(
                            binding.scanerMainBack to "mainBack",
                            binding.scanerMainBack1 to "mainBack1",
                            binding.scanerMainBack2 to "mainBack2"
                        )
                        findNavController().navigate(R.id.action_homeFragment_to_contactsRecoveringFragment, null, null, extras)
                    }

                }
            }

        }

        if (start) {
            start = false
            // Created before the transition is posted, so the menuFrame listener has a deferred to
            // complete when the end state is reached.
            animationWait = CompletableDeferred()
            // Posted, so the menu is on screen when it starts: started before that, it jumps to
            // its end without telling the listener.
            binding.menuFrame.post { binding.menuFrame.transitionToEnd() }
        } else {
            // Returning views jump straight to the end state without animating, so the listener
            // never completes animationWait for them.
            binding.menuFrame.progress = 1f
        }
        initSlideMenu()
        startPostponedEnterTransition()
    }

    /**
     * Each of the five menu entries has a text target and an icon target, and both get the same
     * action so either one responds.
     */
    private fun initSlideMenu() {
        val root = binding.root
        val menuClick1 = root.findViewById<View>(R.id.menuClick1)
        val menuItemIcon1 = root.findViewById<View>(R.id.menuItemIcon1)
        val menuClick2 = root.findViewById<View>(R.id.menuClick2)
        val menuItemIcon2 = root.findViewById<View>(R.id.menuItemIcon2)
        val menuClick3 = root.findViewById<View>(R.id.menuClick3)
        val menuItemIcon3 = root.findViewById<View>(R.id.menuItemIcon3)
        val menuClick4 = root.findViewById<View>(R.id.menuClick4)
        val menuItemIcon4 = root.findViewById<View>(R.id.menuItemIcon4)
        val menuClick5 = root.findViewById<View>(R.id.menuClick5)
        val menuItemIcon5 = root.findViewById<View>(R.id.menuItemIcon5)

        menuClick1.setOnClickListener {
            val prem = PremDialog()
            // Shown on the activity's fragment manager, not this fragment's child manager, under
            // the tag "prem".
            prem.show(requireActivity().supportFragmentManager, "prem")
        }

        menuItemIcon1.setOnClickListener {
            val prem = PremDialog()
            prem.show(requireActivity().supportFragmentManager, "prem")
        }

        menuClick2.setOnClickListener {
            findNavController().navigate(R.id.contactUsFragment)
        }

        menuItemIcon2.setOnClickListener {
            findNavController().navigate(R.id.contactUsFragment)
        }

        menuClick3.setOnClickListener {
            val rate = RateDialog()
            rate.show(requireActivity().supportFragmentManager, "rate")
        }

        menuItemIcon3.setOnClickListener {
            val rate = RateDialog()
            rate.show(requireActivity().supportFragmentManager, "rate")
        }

        menuClick4.setOnClickListener {
            shareApp(requireActivity())
        }

        menuItemIcon4.setOnClickListener {
            shareApp(requireActivity())
        }

        menuClick5.setOnClickListener {
            showPrivacyPolicy(requireActivity())
        }

        menuItemIcon5.setOnClickListener {
            showPrivacyPolicy(requireActivity())
        }
    }

    private fun navigateToImagesOrVideoRecovering(type: MediaType) {
        // Photo and video entries stop the media scanner first; the contacts entry does not.
        imageRecovering.stopMediaScanner()
        lifecycleScope.launch {
            closeAnimation().await()
            val extras = FragmentNavigatorExtras(
                binding.scanerMainBack to "mainBack",
                binding.scanerMainBack1 to "mainBack1",
                binding.scanerMainBack2 to "mainBack2"
            )
            findNavController().navigate(
                R.id.mediaRecoveryFragment,
                bundleOf("type" to type.name), null, extras
            )
        }
    }

    /**
     * Returns at once; the deferred completes only when the animator's update delivers exactly 0f,
     * which ends the 80 ms run.
     */
    private fun closeAnimation(): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 80
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                alpha(value)
                // Maps value 1 to 0 down to 0 to 10 px of downward shift; at value 0.5 the base
                // offset is 5 px.
                transition((value - 1) * -10)
                if (value == 0f) {
                    deferred.complete(true)
                }
            }
        }.start()
        return deferred
    }

    private fun transition(transition: Float) {
        binding.scanerMainBack.translationY = transition
        // Multipliers stagger the three background views: at the end they sit at 10, 25 and 37 px.
        // They are moved but never faded, since they travel to the next screen as shared elements.
        binding.scanerMainBack1.translationY = transition * 2.5f
        binding.scanerMainBack2.translationY = transition * 3.7f
        itemsList.translationY = transition
        binding.menuItemIcon1.translationY = transition
        binding.menuItemIcon2.translationY = transition
        binding.menuItemIcon3.translationY = transition
        binding.textView4.translationY = transition
        binding.textView5.translationY = transition
        binding.adView.translationY = transition
        binding.menu.translationY = transition
    }

    private fun alpha(alpha: Float) {
        // Fades everything transition moves except the scanerMainBack views, which stay fully
        // opaque.
        itemsList.alpha = alpha
        binding.menuItemIcon1.alpha = alpha
        binding.menuItemIcon2.alpha = alpha
        binding.menuItemIcon3.alpha = alpha
        binding.textView4.alpha = alpha
        binding.textView5.alpha = alpha
        binding.adView.alpha = alpha
        binding.menu.alpha = alpha
    }

    private fun getRadius(): Float {
        // Converts 30 dp to pixels through the activity's display density.
        return 30 * requireActivity().resources.displayMetrics.density
    }

    fun showPrivacyPolicy(activity: Activity) {
        showLink(
            activity,
            "https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/"
        )
    }

    private fun showLink(activity: Activity, link: String) {
        // Hands the URI to whichever app handles ACTION_VIEW for it.
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.data = Uri.parse(link)
        activity.startActivity(myIntent)
    }


    fun shareApp(activity: Activity) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The subject is the app name; the body is set from shareMessage below.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().getString(R.string.app_name))
        val shareMessage = """
                    ${""}${"https://play.google.com/store/apps/details?id=APP_PACKAGE_ID"}
                    
                    
                    """.trimIndent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // Wrapped in a chooser so the user picks the target app on every share.
        activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
    }
}
