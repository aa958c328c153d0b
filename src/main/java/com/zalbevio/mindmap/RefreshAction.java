/*
 * Named action, built with a null third argument, whose execute calls refresh on owner.
 */
package com.zalbevio.mindmap;

final class RefreshAction extends NamedAction {
   final EditorContext owner2;

      RefreshAction(EditorContext context, AnimationClock clock, String name) {
         super(clock, name, null);
         this.owner2 = context;
      }

      @Override
	public void execute() {
         owner.refresh();
      }
}
