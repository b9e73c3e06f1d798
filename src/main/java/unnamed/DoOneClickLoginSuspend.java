/*
 * Suspend lambda that receives a network Result. When it is Result.Success, it saves the contained
 * LoginInfoBean through LoginStore with the code 2. invoke builds a fresh instance through create,
 * which stores the argument in result, and then runs invokeSuspend directly.
 */
package unnamed;

import com.jallenia.videoduoduo.bean.LoginInfoBean;
import com.jallenia.videoduoduo.net.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel$doOneClickLogin$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class DoOneClickLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Result argument. Only create sets it, so an instance made by the constructor alone
    // has it null.
    public Object result;

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((DoOneClickLoginSuspend) (Object) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DoOneClickLoginSuspend(Continuation<? super DoOneClickLoginSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DoOneClickLoginSuspend doOneClickLoginSuspend = new DoOneClickLoginSuspend((Continuation) continuation);
        doOneClickLoginSuspend.result = obj;
        return (Continuation<Unit>) (Continuation) doOneClickLoginSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; otherwise that value is not used.
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;
        // Any other Result does nothing.
        if (result instanceof Result.Success) {
            LoginStore.saveLoginInfo((LoginInfoBean) ((Result.Success) result).getData(), 2);
        }
        return Unit.INSTANCE;
    }
}
