// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the account server's calls, answered synchronously (see HttpUtils).
package com.viewstreetvr.net.net.common;

import com.viewstreetvr.net.net.BaseDto;
import com.viewstreetvr.net.net.DataResponse;
import com.viewstreetvr.net.net.common.dto.OrderStatusDto;
import com.viewstreetvr.net.net.common.vo.OrderVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;

import java.util.List;

public interface CommonApiService {

    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);
}
