/*
 * View model for payment and order calls, exposing LiveData results and a loading flag that
 * BaseFragment forwards into its own loadingState through bindLoading. verifyPayment parses a
 * query string for a trade number and user id, asks ApiManager for the pay state and gives
 * payResult 1 or -1. confirmOrder reports success into a LiveData the caller supplies.
 * queryOrderStatus cancels the previous status request before starting a new one, so only the
 * latest reply reaches orderStatus. Failed replies and errors surface as toasts. The three helpers
 * are singletons fetched in the constructor.
 */
package android.support.v4.app.viewmodel;

import android.support.v4.app.net.ApiManager;
import android.support.v4.app.callback.RequestCallback;
import android.support.v4.app.helper.ProductDataCache;
import android.support.v4.app.helper.SessionManager;
import android.support.v4.app.request.RequestHandle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.lorranex.common.model.PayState;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.ResponseData2;
import com.lorranex.utils.ToastUtils;

public class PayViewModel extends ViewModel {
    public MutableLiveData<Integer> payResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPaid = new MutableLiveData<>(false);
    protected SessionManager appConfig;
    protected ProductDataCache userRepository;
    protected ApiManager orderRepository;
    public MutableLiveData<Boolean> orderStatus = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void bindLoading(MutableLiveData<Boolean> loadingState) {
        // Registers on loading, through a, an observer that passes each value on to
        // loadingState.a, so the fragment sees every loading change.
        loading.a((Observer<Boolean>) loadingState::a);
    }

    public PayViewModel() {
        this.appConfig = SessionManager.getInstance();
        this.userRepository = ProductDataCache.getInstance();
        this.orderRepository = ApiManager.getInstance();
    }

    /**
     * Holds only the handle of the latest status request, so queryOrderStatus can cancel it.
     */
    private RequestHandle<?> payRequest;

    public void verifyPayment(String data) {
        // Null or empty input returns with no toast and no result.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // E.g. "out_trade_no=T1&sysUserOnlyId=U9" gives T1 and U9; a repeated key overwrites the
        // earlier value.
        String[] querystring = data.split("&");
        String tradeNo = null;
        String sysUserOnlyId = null;
        if (querystring.length > 0) {
            for (String s : querystring) {
                // out_trade_no must begin the pair, but sysUserOnlyId only has to appear inside
                // it, and the value is the text after its first occurrence.
                if (s.startsWith("out_trade_no=")) {
                    tradeNo = s.substring("out_trade_no=".length());
                } else if (s.contains("sysUserOnlyId=")) {
                    sysUserOnlyId = s.substring(s.indexOf("sysUserOnlyId=") + "sysUserOnlyId=".length());
                }
            }
        }
        // A missing value shows the parameter-error toast and stops before loading or any request.
        if (TextUtils.isEmpty(tradeNo) || TextUtils.isEmpty(sysUserOnlyId)) {
            ToastUtils.showToast("参数错误");
            return;
        }

        // loading.b gets true here and false in both callbacks.
        loading.b(true);
        orderRepository.queryPayState(tradeNo, sysUserOnlyId, new RequestCallback<ResponseData2<PayState>>() {
            @Override
            public void onSuccess(ResponseData2<PayState> data) {
                loading.b(false);
                // A null, unsuccessful or empty reply gives -1 with no toast; only a present
                // status shows its description.
                if (data != null && data.isSuccess()) {
                    PayState status = data.getData();
                    if (null != status) {
                        // 交易状态 30 表示支付成功
                        if (status.getTradestate() == 30) {
                            payResult.b(1);
                        } else {
                            payResult.b(-1);
                        }
                        ToastUtils.showToast(status.getTrade_state_desc());
                    } else {
                        payResult.b(-1);
                    }
                } else {
                    payResult.b(-1);
                }
            }

            @Override
            public void onError(String error) {
                // Errors also reset loading, show the message and give -1.
                loading.b(false);
                ToastUtils.showToast(error);
                payResult.b(-1);
            }
        });


    }

    public void confirmOrder(String orderNumber, MutableLiveData<Boolean> orderSuccess) {
        // Success passes true to orderSuccess.b; a failed reply or an error only shows a toast and
        // leaves orderSuccess and loading untouched.
        orderRepository.changePassword(orderNumber, new RequestCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {

                if (data.isSuccess()) {
                    orderSuccess.b(true);
                } else {
                    ToastUtils.showToast(data.getMsg());
                }

            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    public void queryOrderStatus(String orderNumber) {
        // Cancelling first keeps a slower earlier reply from overwriting orderStatus; on the first
        // call payRequest is still null.
        orderRepository.cancelRequest(payRequest);
        payRequest = orderRepository.updateMenuOnline(orderNumber, new RequestCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if (data.isSuccess()) {
                    // orderStatus receives whatever Boolean the reply carries.
                    orderStatus.b(data.getData());
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(error);
            }
        });
    }

}
