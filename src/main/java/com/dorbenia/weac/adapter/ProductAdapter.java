/*
 * Recycler adapter for purchasable products with single selection. The selection is kept in two
 * places that must agree: the checked flag on each ProductVO and the selected field. A row tap
 * clears every flag, checks the tapped product, tells the listener and redraws all rows.
 * onBindViewHolder then colours the text and marks the wrapper selected from each product's flag.
 * setSelected and setProducts let the caller preset the choice and the list, and both return this
 * for chaining.
 */
package com.dorbenia.weac.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.viewstreetvr.net.net.Linq;
import com.viewstreetvr.net.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.utils.DpUtil;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductVO> products;
    private ProductVO selected;
    private OnProductSelectListener listener;
    private int mode;
    private int itemWidth;

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ConstraintLayout wrapper;
        private TextView featuresText;
        private TextView priceSignText;
        private TextView priceText;
        private CardView cardView;

        public ProductViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.itemCareView);
            wrapper = view.findViewById(R.id.ll_product_wrapper);
            featuresText = view.findViewById(R.id.tv_product_features);
            priceText = view.findViewById(R.id.tv_current_price);
            priceSignText = view.findViewById(R.id.tvPriceSign);
            // Attaches the holder as click handler only when the item view has none already.
            if (!view.hasOnClickListeners())
                view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A negative adapter position means the row is no longer in the data, so the click is
            // ignored rather than indexing the list with it.
            if (getAdapterPosition() < 0) {
                return;
            }
            // Clearing first leaves only the tapped product checked among the listed ones.
            clearSelection();
            selected = products.get(getAdapterPosition());

            selected.setChecked(true);
            if (null != listener) {
                listener.onProductSelected(selected);
            }

            // A full refresh is needed because the previously checked row, wherever it is, must be
            // redrawn too.
            notifyDataSetChanged();
        }

    }

    public ProductAdapter(Context context) {
        this.context = context;
        itemWidth = DpUtil.getScreenWidth(context) / 3 - DensityUtil.dp2px(20.0F);

    }

    @Override
    public int getItemCount() {
        return null == products ? 0 : products.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductVO product = products.get(position);
        holder.priceText.setText(product.getPrice() + "");
        holder.featuresText.setText(formatFeatures(product));
        // Checked rows use one fixed colour for the price sign, features and price, and unchecked
        // rows use another.
        holder.priceSignText.setTextColor(product.isChecked() ? Color.parseColor("#F53139") : Color.parseColor("#626466"));
        holder.featuresText.setTextColor(product.isChecked() ? Color.parseColor("#F53139") : Color.parseColor("#626466"));
        holder.priceText.setTextColor(product.isChecked() ? Color.parseColor("#F53139") : Color.parseColor("#626466"));
        holder.wrapper.setSelected(product.isChecked());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, viewGroup, false);
        return new ProductViewHolder(view);
    }

    /**
     * Builds one line per product feature and joins the lines with newlines. A feature with an
     * amount limit gets the purchase-count phrase, and one with an expiry limit gets the
     * length-and-unit phrase. A feature with both limits gets both phrases on one line with no
     * separator, and one with neither gets the fixed no-limit phrase.
     */
    private String formatFeatures(ProductVO product) {
        return Linq.of(product.getProductFeatures()).map(
                feature -> {
                    StringBuilder line = new StringBuilder();
                    if (feature.isLimitAmount()) {
                        line.append("购买" + feature.getAmountDesc() + "次");
                    }
                    if (feature.isLimitExpireTime()) {
                        line.append("购买" + feature.getExpireLength() + feature.getExpireUnit().getDesc() + "VIP");
                    }
                    if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                        line.append("购买永久会员VIP");
                    }
                    return line.toString();
                }
        ).join("\n");
    }

    public ProductVO getSelected() {
        return selected;
    }


    private void clearSelection() {
        if (null != products)
            for (ProductVO p : products) {
                p.setChecked(false);
            }
    }

    /**
     * Only checks the given product; it neither clears other flags nor redraws, so call it before
     * setProducts or notify afterwards for the change to show.
     */
    public ProductAdapter setSelected(ProductVO selected) {
        this.selected = selected;
        if (null != this.selected)
            this.selected.setChecked(true);
        return this;
    }


    public ProductAdapter setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ProductAdapter setProducts(List<ProductVO> products) {
        // Stores the caller's list and redraws every row; a null list shows no rows.
        this.products = products;
        notifyDataSetChanged();
        return this;
    }

    public interface OnProductSelectListener {
        void onProductSelected(ProductVO product);
    }

}
