/*
 * Binds HaokeDetailItem rows to lesson lines and provides formatBigNum, a static helper that
 * shortens play counts with a unit suffix. Each row shows the lesson name, the shortened play
 * count and the row position as its number. The name is orange for type 1 and black otherwise, and
 * the row shows either a play button or a lock depending on the VIP flag.
 */
package com.syrivia.syrivia30.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.recyclerviewBeans.HaokeDetailItem;

import java.math.BigDecimal;
import java.util.List;

public class NewModuleDetailAdapter extends BaseQuickAdapter<HaokeDetailItem, BaseViewHolder> {
    private com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener onItemClickListener;

    public NewModuleDetailAdapter(List<HaokeDetailItem> data) {
        super(R.layout.item_module_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaokeDetailItem item) {
        helper.setText(R.id.tvLessonName, item.getmItemName())
                .setText(R.id.tvLessonPlayNum, formatBigNum(item.getmItemPlay()));

        if (item.getType() == 1) {
            helper.setTextColor(R.id.tvLessonName, mContext.getResources().getColor(R.color.colorNormalOrange));
        } else {
            helper.setTextColor(R.id.tvLessonName, mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.xuhao, String.valueOf(helper.getPosition()));
        // The play button and lock icon are toggled as a pair, so exactly one of them is visible
        // on every row.
        if (!item.getVip()) {
            helper.setVisible(R.id.btnLessonPlayOk, false);
            helper.setVisible(R.id.btnLessonLock, true);
        } else {
            helper.setVisible(R.id.btnLessonPlayOk, true);
            helper.setVisible(R.id.btnLessonLock, false);
        }
    }

    /**
     * Divides the count by 1000, 10000 or 100000000 and appends k, w or 亿, keeping at most one
     * decimal digit by cutting off the rest. For example, 999 stays "999", 2560 becomes 2.56 and
     * then "2.5k", 2050 becomes 2.05 and then "2k", and 12345 becomes "1.2w". Text that BigDecimal
     * cannot parse, including null, is caught, and the input is returned unchanged.
     */
    public static String formatBigNum(String str_num) {
        try {
            String str_repalce;
            String decimal_digit = "";
            StringBuffer sb = new StringBuffer();
            BigDecimal feeMax = new BigDecimal("1000");  //千
            BigDecimal feeMor = new BigDecimal("10000");  //万
            BigDecimal feeYi = new BigDecimal("100000000");  //亿
            BigDecimal fee = new BigDecimal(str_num);  //字符转BigDecimal
            //小于1千
            if (fee.compareTo(feeMax) == -1) {
                sb.append(fee.toString());
                str_repalce = "";
                //千与万之间
            } else if (fee.compareTo(feeMax) == 0 || fee.compareTo(feeMax) == 1 && fee.compareTo(feeMor) == -1) {
                decimal_digit = "k";
                // Dividing by a power of ten always terminates, so BigDecimal.divide needs no
                // rounding mode here and cannot throw for a non-terminating result.
                BigDecimal max = fee.divide(feeMax);
                str_repalce = max.toString();
                //大于等于万，小于1亿
            } else if ((fee.compareTo(feeMor) == 0 && fee.compareTo(feeMor) == 1 || fee.compareTo(feeYi) == -1)) {
                decimal_digit = "w";
                BigDecimal max = fee.divide(feeMor);
                str_repalce = max.toString();
                //大于等于亿级别
            } else if ((fee.compareTo(feeYi) == 0 || fee.compareTo(feeYi) == 1)) {
                decimal_digit = "亿";
                BigDecimal max = fee.divide(feeYi);
                str_repalce = max.toString();
            } else {
                str_repalce = "";
            }
            //保留一位小数，小数位为0时去掉小数部分
            if (!"".equals(str_repalce)) {
                int index = str_repalce.indexOf(".");
                if (index == -1) {
                    sb.append(str_repalce).append(decimal_digit);
                } else if (!str_repalce.substring(index + 1, index + 2).equals("0")) {
                    sb.append(str_repalce.substring(0, index + 2)).append(decimal_digit);
                } else {
                    sb.append(str_repalce.substring(0, index)).append(decimal_digit);
                }
            }

            if (sb.length() == 0) {
                return "0";
            }

            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str_num;
    }

    public void setOnItemClickListener(com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
