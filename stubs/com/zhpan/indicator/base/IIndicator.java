// Stand-in for zhpan's indicator interface: a view told the page count and the selected page.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);
}
