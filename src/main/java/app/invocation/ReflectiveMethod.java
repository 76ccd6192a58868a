/*
 * Adapts a java.lang.reflect.Method to Mockito's MockitoMethod by passing each query to it. The
 * exception is parameter types, computed once in the constructor with any trailing Continuation
 * removed. Equality and hashing follow the wrapped Method.
 */
package app.invocation;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.mockito.internal.invocation.MockitoMethod;

public class ReflectiveMethod implements MockitoMethod {
    public final Method method;
    public final Class<?>[] parameterTypes;

    public ReflectiveMethod(Method method) {
        this.method = method;
        this.parameterTypes = ContinuationParams.stripContinuationParam(method.getParameterTypes());
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public String getName() {
        return this.method.getName();
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public Class<?> getReturnType() {
        return this.method.getReturnType();
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public Class<?>[] getExceptionTypes() {
        return this.method.getExceptionTypes();
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public Method getJavaMethod() {
        return this.method;
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public Class<?>[] getParameterTypes() {
        // Returns the stored array itself, so a caller that modifies it changes what every later
        // call sees.
        return this.parameterTypes;
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public boolean isAbstract() {
        return Modifier.isAbstract(this.method.getModifiers());
    }

    @Override // org.mockito.internal.invocation.MockitoMethod
    public boolean isVarArgs() {
        return this.method.isVarArgs();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReflectiveMethod) {
            return this.method.equals(((ReflectiveMethod) obj).method);
        }
        // A raw Method equal to the wrapped one also compares equal. hashCode is the Method's own
        // hash, so the two stay consistent.
        return this.method.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.method.hashCode();
    }
}
