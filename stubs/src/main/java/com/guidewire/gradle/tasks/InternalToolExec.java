// Stand-in for the app Gradle plugin's internal tool task type, which cannot be had here.
// The tools themselves belong to the app server and are not rebuilt: the action only names the tool it runs.
package com.guidewire.gradle.tasks;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.TaskAction;

public class InternalToolExec extends DefaultTask {
    @TaskAction
    public void exec() {
        System.out.println("Running the " + getName() + " tool");
    }
}
