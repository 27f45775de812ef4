/*
 * Splash screen: it logs a "screen_splash" analytics event, shows a Lottie-bound layout, then
 * opens HomeActivity and finishes itself. The has_splash_animation resource flag picks exactly one
 * route. When false, a lifecycle-scoped coroutine waits 2000 ms before navigating. When true, the
 * activity listens to the animation and navigates in onAnimationEnd. onDestroy removes that
 * listener, so an end callback cannot arrive after the splash is destroyed.
 */
package `in`.elsaro.app.stories.resources

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import `in`.elsaro.app.mahabharat.R
import app.analytics.AnalyticsTracker
import app.stories.ui.main.binding.LottieSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity(), Animator.AnimatorListener {

    private lateinit var binding: LottieSplashBinding

    /**
     * Finishing removes the splash from the back stack, so back from HomeActivity does not return
     * here.
     */
    override fun onAnimationEnd(animation: Animator?) {
        val transitionIntent = Intent(this, HomeActivity::class.java)
        startActivity(transitionIntent)
        finish()
    }

    /**
     * A cancelled animation does not navigate; only onAnimationEnd opens HomeActivity.
     */
    override fun onAnimationCancel(animation: Animator?) { }

    override fun onAnimationRepeat(animation: Animator?) { }

    override fun onAnimationStart(animation: Animator?) { }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = "splash"
        val params = Bundle()
        // The name makes the event "screen_splash", sent with an empty parameter bundle.
        AnalyticsTracker.analytics.logEvent("screen_$name", params)

        binding = LottieSplashBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Without the animation, opening HomeActivity waits a fixed 2000 ms, unless the splash is
        // destroyed first. With it, navigation happens in onAnimationEnd.
        if(!resources.getBoolean(R.bool.has_splash_animation)) {
            lifecycleScope.launch {
                delay(2000)
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                finish()
            }
        }
        // Reads the same flag as the check above, so only one of the two navigation routes is set
        // up.
        if (resources.getBoolean(R.bool.has_splash_animation)) {
            binding.animation.apply {
                addAnimatorListener(this@SplashActivity)
                playAnimation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the animated route registered a listener, so only that route has one to remove.
        if (resources.getBoolean(R.bool.has_splash_animation)) {
            binding.animation.removeAllAnimatorListeners()
        }
    }
}
