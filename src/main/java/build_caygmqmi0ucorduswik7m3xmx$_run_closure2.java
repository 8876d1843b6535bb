import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_caygmqmi0ucorduswik7m3xmx$_run_closure2 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure2";
    private static final String __signature = "0fa3c4920b5d9dc8214ffdcae30f3179";
    private Reference tasksNotDependentOnCompile;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public build_caygmqmi0ucorduswik7m3xmx$_run_closure2(Object _outerInstance, Object _thisObject, Reference tasksNotDependentOnCompile) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.tasksNotDependentOnCompile = tasksNotDependentOnCompile;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        if (!DefaultTypeTransformation.booleanUnbox(sites[0].call(tasksNotDependentOnCompile.get(), sites[1].callGetProperty(it)))) {
            sites[2].callCurrent(this, ":compile");
            return sites[3].callCurrent(this, new build_caygmqmi0ucorduswik7m3xmx$_run_closure2$_closure4(this, getThisObject()));
        } else {
            return null;
        }
    }

    @Generated
    public Object getTasksNotDependentOnCompile() {
        $getCallSiteArray();
        return tasksNotDependentOnCompile.get();
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != build_caygmqmi0ucorduswik7m3xmx$_run_closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "contains";
        ss[1] = "name";
        ss[2] = "dependsOn";
        ss[3] = "doLast";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[4];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(build_caygmqmi0ucorduswik7m3xmx$_run_closure2.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
