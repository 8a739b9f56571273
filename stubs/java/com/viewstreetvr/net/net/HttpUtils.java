// Stand-in for the maker's account, config and payment client library, which can't be had here:
// hands out the server's API, answered at once from LocalServer and the cached login.
package com.viewstreetvr.net.net;

import com.viewstreetvr.net.net.common.CommonApiService;
import com.viewstreetvr.net.net.common.dto.OrderStatusDto;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.common.vo.OrderVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;

import java.util.ArrayList;
import java.util.List;

public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();

    public static HttpUtils getInstance() {
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return service.cast(new LocalApi());
    }

    private static class LocalApi implements CommonApiService {

        @Override
        public DataResponse<OrderVO> orderStatus(OrderStatusDto dto) {
            return DataResponse.of(LocalServer.order(dto.getOrderId()));
        }

        @Override
        public DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto) {
            LoginVO login = CacheUtils.getLoginData();
            if (login == null) {
                return DataResponse.of(null);
            }
            return DataResponse.of(login.getUserFeatures() == null ? new ArrayList<>() : login.getUserFeatures());
        }
    }
}
