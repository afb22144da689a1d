package com.briviro.youngydd.ui.widget.customexpendablelist;

/**
 * Adapter of ExpandableStickyListHeadersListView: a ListAdapter that also gives each row's
 * section header view and header id (rows with the same id share one header). The members are
 * those of se.emilsjolander's StickyListHeadersAdapter.
 */
public interface StickyListHeadersAdapter extends se.emilsjolander.stickylistheaders.StickyListHeadersAdapter {
}
