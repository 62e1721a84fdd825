/*
 * Shows the contact-recovery screen. It has a two-page pager of contact lists with animated tab
 * buttons, a header that slides in, and a restore dialog that opens while contacts are selected.
 * onCreate postpones the enter transition and installs shared-element transitions whose listeners
 * complete endOfTransition. onViewCreated then wires the clicks and the pager callback, loads
 * contacts once the read check reports true, runs the entrance animation and releases the
 * postponed transition. The dialog collector waits on endOfTransition, so onCreate must create the
 * deferred before the view is built; tab clicks and page swipes both go through
 * handleScrollChangeListener to swap the highlighted background.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.contacts_recovering

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.brinotix.data_recovery.ContactRestoring
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentContactsRecoveringBinding
import com.lanriren.recover.deleted.photo.video.utils.Check_READ_CONTACTS
import com.lanriren.recover.deleted.photo.video.utils.Check_WRITE_CONTACTS

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ContactsRecoveringFragment : BaseContactFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContactsRecoveringBinding
    /**
     * Resolved lazily from the Koin container on first use.
     */
    private val contactRecovering: ContactRestoring by inject()
    /**
     * Gate for the restore-dialog collector, completed by the transition listeners set up in
     * onCreate.
     */
    lateinit var endOfTransition: CompletableDeferred<Boolean>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the shared-element enter transition until startPostponedEnterTransition is called
        // after the view and animations are set up.
        postponeEnterTransition()

        // Created here rather than at declaration so each new fragment instance starts with an
        // uncompleted deferred before any transition listener can fire. A screen restored from
        // saved state has no enter transition, so its deferred starts completed.
        endOfTransition = if (savedInstanceState == null) CompletableDeferred() else CompletableDeferred(true)

        // Animates bounds, transform and clip together over 300 ms, with an overshoot at the end.
        val transition = TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeClipBounds())
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())

        transition.addListener(object : Transition.TransitionListener {

            override fun onTransitionStart(transition: Transition) {
            }

            // Both end and cancel complete the gate, so an interrupted entrance still releases the
            // dialog collector.
            override fun onTransitionEnd(transition: Transition) {
                endOfTransition.complete(true)
            }

            override fun onTransitionCancel(transition: Transition) {
                endOfTransition.complete(true)
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })


        sharedElementEnterTransition = transition

        val transition2 = TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeClipBounds())
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())

        transition2.addListener(object : Transition.TransitionListener {

            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                // Only the end completes here; calling complete on an already completed deferred
                // returns false and changes nothing.
                endOfTransition.complete(true)
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })

        sharedElementReturnTransition = transition2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactsRecoveringBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The pager's pages come from ViewPagerAdapter, built against the host activity.
        binding.viewPager.adapter = ViewPagerAdapter(requireActivity())

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Passing click=false skips the early return, so the highlight follows every
                // selected page, swipes included.
                handleScrollChangeListener(position, false)
            }
        })

        // loadContacts runs only when the check's callback reports true; otherwise the lists stay
        // unloaded.
        Check_READ_CONTACTS.check(requireActivity()) {
            if (it)
                contactRecovering.loadContacts()
        }


        binding.allBack.setOnClickListener {
            // allBack selects page 0 and deletedBack selects page 1.
            handleSelect(0)
        }

        binding.deletedBack.setOnClickListener {
            handleSelect(1)
        }

        initBottomDialog()
        initAnimation()
        startPostponedEnterTransition()
    }

    private fun initBottomDialog() {
        val motionView = binding.root.findViewById<MotionLayout>(R.id.dialogMotion)
        val restoreButton = binding.root.findViewById<View>(R.id.restoreButton)

        restoreButton.setOnClickListener {
            // Recovery starts only when the write-contacts check's callback reports true.
            Check_WRITE_CONTACTS.check(requireActivity()) {
                if (it)
                    viewModel.recovery()
            }
        }


        // Show the restore dialog while a selection exists, hide it when empty; the collector
        // ends with the view
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the enter transition ends or is cancelled, so the dialog MotionLayout
            // does not move during the shared-element animation.
            endOfTransition.await()
            viewModel.selectChannel.openSubscription().consumeEach {
                // A null selection and an empty one both send the dialog back to its start state.
                if (it != null && !it.isEmpty()) {
                    motionView.transitionToEnd()
                } else {
                    motionView.transitionToStart()
                }
            }
        }

    }

    /**
     * Swaps the highlighted tab background in two stages: the current one shrinks and fades out,
     * then the text colours swap and the other background grows back in.
     */
    private fun handleScrollChangeListener(position: Int, click: Boolean = true) {
        // A tap on the tab whose page is already shown returns at once; calls from the pager
        // callback never return here.
        if (binding.viewPager.currentItem == position && click) return

        // Position 1 highlights the deleted tab; any other position highlights the all tab.
        if (position == 1) {
            binding.allBack.alpha = 1f
            binding.allBack.scaleX = 1f
            binding.allBack.scaleY = 1f
            // Shrinks to 0.7 and fades out over 100 ms, then grows the other background from 0.7
            // scale and zero alpha to full over 180 ms, about 280 ms in total.
            binding.allBack.animate().setInterpolator(AccelerateInterpolator()).setDuration(100)
                .scaleY(0.7f).scaleX(0.7f).alpha(0f)
                .withEndAction {
                    binding.allText.setTextColor(Color.parseColor("#1C2841"))
                    binding.deletedText.setTextColor(Color.parseColor("#ffffff"))
                    binding.deletedBack.alpha = 0f
                    binding.deletedBack.scaleY = 0.7f
                    binding.deletedBack.scaleX = 0.7f
                    binding.deletedBack.setBackgroundResource(R.drawable.main_button)
                    binding.deletedBack.animate().setDuration(180)
                        .setInterpolator(DecelerateInterpolator()).scaleY(1f).scaleX(1f).alpha(1f)
                        .start()
                }.start()
        } else {
            binding.deletedBack.alpha = 1f
            binding.deletedBack.scaleX = 1f
            binding.deletedBack.scaleY = 1f
            binding.deletedBack.animate().setInterpolator(AccelerateInterpolator()).setDuration(100)
                .scaleY(0.7f).scaleX(0.7f).alpha(0f)
                .withEndAction {
                    binding.deletedText.setTextColor(Color.parseColor("#1C2841"))
                    binding.allText.setTextColor(Color.parseColor("#ffffff"))
                    binding.allBack.alpha = 0f
                    binding.allBack.scaleY = 0.7f
                    binding.allBack.scaleX = 0.7f
                    binding.allBack.setBackgroundResource(R.drawable.main_button)
                    binding.allBack.animate().setDuration(180)
                        .setInterpolator(DecelerateInterpolator()).scaleY(1f).scaleX(1f).alpha(1f)
                        .start()
                }.start()
        }
    }

    private fun handleSelect(position: Int) {
        handleScrollChangeListener(position, true)
        // Scrolls the pager with animation; the page change also reaches onPageSelected registered
        // above.
        binding.viewPager.setCurrentItem(position, true)
    }

    private fun initAnimation() {
        // Tabs and topBack start hidden at 0.9 scale (allText at 0) so onAnimationEnd can grow
        // them to full size.
        binding.allBack.alpha = 0f
        binding.allBack.scaleX = 0.9f
        binding.allBack.scaleY = 0.9f
        binding.allText.alpha = 0f
        binding.allText.scaleX = 0f
        binding.allText.scaleY = 0f
        binding.deletedBack.alpha = 0f
        binding.deletedBack.scaleY = 0.9f
        binding.deletedBack.scaleX = 0.9f
        binding.deletedText.alpha = 0f
        binding.deletedText.scaleY = 0.9f
        binding.deletedText.scaleX = 0.9f

        binding.topBack.alpha = 0f
        binding.topBack.scaleX = 0.9f
        binding.topBack.scaleY = 0.9f

        // Drives the header from 0 to 1 over 320 ms; the overshoot makes the value pass 1 briefly
        // before settling.
        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.duration = 320
        animation.interpolator = OvershootInterpolator()
        animation.addUpdateListener { anim ->
            val float = anim.animatedValue as Float
            setAlpha(float)
            // Maps value v to translationY 80 - 80v: 0 gives 80, 0.5 gives 40 and 1 gives 0, while
            // an overshoot of 1.1 gives -8.
            setPosition(float * -80 + 80)
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Once the header settles, the tabs and topBack finish growing and fading in over
                // 80 ms.
                binding.allBack.animate().setDuration(80).setInterpolator(DecelerateInterpolator())
                    .alpha(1f).scaleX(1f).scaleY(1f).start()
                binding.allText.animate().setDuration(80).setInterpolator(DecelerateInterpolator())
                    .alpha(1f).scaleX(1f).scaleY(1f).start()
                binding.deletedBack.animate().setDuration(80)
                    .setInterpolator(DecelerateInterpolator()).alpha(1f).scaleX(1f).scaleY(1f)
                    .start()
                binding.deletedText.animate().setDuration(80)
                    .setInterpolator(DecelerateInterpolator()).alpha(1f).scaleX(1f).scaleY(1f)
                    .start()

                binding.topBack.animate().setDuration(80).setInterpolator(DecelerateInterpolator())
                    .alpha(1f).scaleX(1f).scaleY(1f).start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // Hides the header before the first animation frame.
        setAlpha(0f)
        setPosition(-80f)
        animation.start()
        startPostponedEnterTransition()
    }

    /**
     * The back button, noAd and recoveryText share one alpha and one translation so the header
     * moves as a unit.
     */
    private fun setAlpha(alpha: Float) {
        binding.back.alpha = alpha
        binding.noAd.alpha = alpha
        binding.recoveryText.alpha = alpha
    }

    private fun setPosition(position: Float) {
        binding.back.translationY = position
        binding.noAd.translationY = position
        binding.recoveryText.translationY = position
    }
}
