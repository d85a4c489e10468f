package com.eltario.nissan.common.adapter;

/**
 * 滚轮选择适配器
 */

public interface WheelAdapter<T> {

	/**
	 * Gets items count
	 * 获取items数量
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Gets a wheel item by index.
	 * 按索引获取滚轮项目
	 * 
	 * @param index the item index
	 * @return the wheel item
	 */
	public T getItem(int index);

	/**
	 * Find index item by wheel item
	 * 通过滚轮项目查找索引项目
	 * @param o the wheel item
	 * @return the index of array of wheel item
	 */
	public int indexOf(T o);
}
