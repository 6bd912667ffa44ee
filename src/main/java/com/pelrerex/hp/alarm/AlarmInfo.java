package com.pelrerex.hp.alarm;

import java.io.Serializable;

/**
 * 一条开标提醒: 项目 id, 提醒时间 (秒或 "yyyy-MM-dd HH:mm:ss"), 项目类型名, 开标时间
 */
public class AlarmInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String obj_id;
	public String remind_time;
	public String prj_type_name;
	public String start_bid_time;
}
