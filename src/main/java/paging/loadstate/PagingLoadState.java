/*
 * Abstract LoadState subtype that adds no fields or methods.
 */
package paging.loadstate;

public abstract class PagingLoadState extends LoadState {}
