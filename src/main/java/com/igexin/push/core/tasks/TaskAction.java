/*
 * Task whose execute call first runs TaskManager.prepare, then passes the task field inherited
 * from BaseTask to TaskManager.handleTask.
 */
package com.igexin.push.core.tasks;

import com.igexin.push.base.BaseTask;

public final class TaskAction extends BaseTask {
	final TaskManager manager;
	public TaskAction(TaskManager pushTaskBean2) {
		manager = pushTaskBean2;
	}

	@Override
	public final void execute() throws Exception {
		TaskManager.prepare();
		TaskManager.handleTask(task);
	}
}
