/*
 * Abstract binding for the activity_splash layout that exposes only its Lottie animation view. The
 * constructor also receives the app name text and an image view but keeps only the animation.
 * There is no view model, and inflate gets the binding from DataBindingUtil with the default
 * binding component.
 */
package app.stories.ui.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.elsaro.app.mahabharat.R;

public abstract class LottieSplashBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final LottieAnimationView animation;

    static {
        NONE = 0;
    }

    public LottieSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView animation, TextView appName, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
    }

    public static LottieSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, parent, attachToParent, null);
    }
}
