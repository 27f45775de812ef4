/*
 * Coroutine lambda that writes the rating prompt flag into mutable preferences. It is shaped as a
 * two-argument suspend function, which is the form a DataStore edit transform takes. The boolean
 * is captured at construction, create and invoke each build a fresh instance that holds the
 * preferences, and invokeSuspend performs the write. The body never suspends, so each run finishes
 * in one step and returns Unit.
 */
package app.data.store;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.elsaro.app.stories.di.DataStoreManager$shouldAskForRating$2", f = "dataStore.kt", l = {}, m = "invokeSuspend")
public final class RatingPromptContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke before invokeSuspend runs; invokeSuspend casts it to
    // MutablePreferences.
    public Object preferences;
    public final boolean shouldAskForRating;

    public RatingPromptContinuation(boolean shouldAskForRating, Continuation<? super RatingPromptContinuation> completion) {
        // Arity 2 covers the preferences value plus the continuation.
        super(2, (Continuation) completion);
        this.shouldAskForRating = shouldAskForRating;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RatingPromptContinuation continuation = new RatingPromptContinuation(shouldAskForRating, (Continuation) completion);
        continuation.preferences = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    // Runs synchronously on a new instance rather than on this one, so the captured flag is reused
    // while per-call state stays separate.
    @Override
    public Object invoke(Object value, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) value;
        Continuation continuation = (Continuation) completion;
        RatingPromptContinuation lambda = new RatingPromptContinuation(shouldAskForRating, continuation);
        lambda.preferences = mutablePreferences;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any preference is touched.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        mutablePreferences.set(PreferenceKeys.askForRatingKey, shouldAskForRating);
        return Unit.INSTANCE;
    }
}
