/*
 * Callback registered through ISpriteObject.SetActionEndCallBack to learn that an action has
 * finished.
 */
package lorrera.SpriteSystem;

public interface IActionEndCallBack 
{
	//接口函数表示已经处理
	public boolean OnActionEnd();
}
