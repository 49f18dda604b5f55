/*
 * Fetches content in two chained requests. queryJson requests the given type and maps the reply
 * onto VtbBaseResult. A code of 10000 passes its data on to queryJsonDetail as the address of the
 * second request. The detail reply is serialized back to JSON and given to the view together with
 * the original type. Any other code shows the server message as a short toast, or a fixed fallback
 * text when that message is empty.
 */
package com.ixrotra.love21.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.love21.entitys.VtbBaseResult;

public class MainPresenter extends BaseCommonPresenter<IMainView> implements IMainPresenter {
    public MainPresenter(IMainView view) {
        super(view);
    }

    @Override
    public void queryJson(String type) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(type), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object o) {
                // The reply arrives as an untyped Object, so it is written to JSON and parsed
                // again to map it onto VtbBaseResult.
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // 10000 means success; the data is the address to request the actual content from
                if (baseResult.getCode() == 10000) {
                    queryJsonDetail(type, baseResult.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Can be called directly with any address, which skips the code check done in queryJson.
     */
    public void queryJsonDetail(String type, String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException error) {
                super.onError(error);
            }

            @Override
            public void onNext(Object o) {
                view.queryJsonSuccess(type, mGson.toJson(o));
            }
        });
    }
}
