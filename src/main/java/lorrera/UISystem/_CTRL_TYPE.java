/*
 * Control kinds whose ordinals are compared with the configured Type numbers, so their order
 * matters.
 */
package lorrera.UISystem;

enum _CTRL_TYPE
{
    _CTRL_DLG_NORMAL,
    _CTRL_DLG_TYPE,
    _CTRL_BUTTON_TYPE,
    _CTRL_IMAGE_TYPE,
    _CTRL_POKE_TYPE,
    _CTRL_TEXT_TYPE,
    _CTRL_GESTURE_TYPE,
    _CTRL_STATUSBUTTON_TYPE,
}
