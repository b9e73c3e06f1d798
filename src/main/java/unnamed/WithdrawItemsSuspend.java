/*
 * Suspend lambda that turns a network Result carrying a WithdrawRecord into the list of withdraw
 * items held by WithDrawViewModel. invoke builds a fresh instance through create, which keeps the
 * view model and candidate list and stores the argument in result, then runs invokeSuspend.
 * Candidates whose unique code already appears in the record's code list are dropped, and the rest
 * are posted to withdrawItems. On the way, a per-user next withdraw point may be seeded in
 * SpStore.
 */
package unnamed;

import com.jallenia.videoduoduo.bean.WithdrawItem;
import com.jallenia.videoduoduo.bean.WithdrawRecord;
import com.jallenia.videoduoduo.net.Result;
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel$getWithDrawItems$2", f = "WithDrawViewModel.kt", l = {}, m = "invokeSuspend")
public final class WithdrawItemsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Full list of items to filter. It is posted unchanged when the record is null or lists no
    // codes.
    public final ArrayList<WithdrawItem> candidates;
    public final WithDrawViewModel viewModel;
    public Object result;

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((WithdrawItemsSuspend) (Object) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public WithdrawItemsSuspend(WithDrawViewModel viewModel, ArrayList<WithdrawItem> arrayList, Continuation<? super WithdrawItemsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.candidates = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WithdrawItemsSuspend withdrawItemsSuspend = new WithdrawItemsSuspend(this.viewModel, this.candidates, (Continuation) continuation);
        withdrawItemsSuspend.result = obj;
        return (Continuation<Unit>) (Continuation) withdrawItemsSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WithdrawRecord withdrawRecord;
        Result result = (Result) this.result;
        // A result that isn't Success changes nothing.
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            if ((withdrawRecord = (WithdrawRecord) success.getData()) != null && !withdrawRecord.getUniqueCodeList().isEmpty()) {
                AppLogger.log("返回金币数据---》" + success.getData());
                this.viewModel.receivePoint.setValue(withdrawRecord.isReceivePoint());
                ArrayList<WithdrawItem> arrayList = new ArrayList<>();
                // isWithdrawing is set to true only on this path, before the filtering.
                this.viewModel.isWithdrawing.setValue(Boolean.TRUE);
                // Keep only the items whose unique code is not in the record yet
                for (WithdrawItem withdrawItem : this.candidates) {
                    String userId = String.valueOf(LoginStore.INSTANCE.getUserId());
                    int point = withdrawItem.getPoint();
                    String uniqueCode = withdrawItem.getUniqueCode();
                    // Linear scan of the record's codes, compared with Objects.equals, so a null
                    // code matches a null entry.
                    Iterator<String> it = withdrawRecord.getUniqueCodeList().iterator();
                    boolean recorded = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Objects.equals(uniqueCode, it.next())) {
                            recorded = true;
                            break;
                        }
                    }
                    if (!recorded) {
                        // Example: candidates a, b and c checked against record codes [b] give the
                        // list [a, c].
                        arrayList.add(withdrawItem);
                        int nextPoint = (Integer) SpStore.get("next_withdraw_point:" + userId, 0);
                        if (nextPoint == 0) {
                            nextPoint = WithdrawItemDefaults.INSTANCE.items().get(0).getPoint();
                        }
                        // Written only when both the stored point and the first default item's
                        // point are 0. Example: stored 0, default 0 and an item point of 50 store
                        // 50, after which later items no longer find 0.
                        if (nextPoint == 0) {
                            SpStore.put("next_withdraw_point:" + userId, point);
                        }
                    }
                }
                this.viewModel.withdrawItems.setValue(arrayList);
            } else {
                this.viewModel.withdrawItems.setValue(this.candidates);
            }
        }
        return Unit.INSTANCE;
    }
}
