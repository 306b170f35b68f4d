/*
 * Contract for each status handler: a per-tick ProcessStatus taking a time value, plus enter and
 * exit hooks that share a parameter list.
 */
package lorrera.StatusSystem;

import java.util.ArrayList;

public interface IStatus 
{
	public abstract boolean ProcessStatus(long lDelayTime);					//处理状态逻辑
	
	public abstract boolean EnterStatus(ArrayList<CParamData> arrayParamData);			//处理进入状态
	
	public abstract boolean ExitStatus(ArrayList<CParamData> arrayParamData);					//处理退出状态
}
