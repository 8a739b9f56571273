// Stand-in for the maker's account, config and payment client library, which can't be had here:
// a product of the catalogue; checked is the screen's selection.
package com.viewstreetvr.net.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

public class ProductVO {
    private BigDecimal price;
    private List<ProductFeatureVO> productFeatures;
    private transient boolean checked;

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
