package example.repository;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
* Dependency Injection Bean based on {@link ToDoRepository}.
*/
@SuppressWarnings({
    "SynchronizationOnLocalVariableOrMethodParameter",
    "Duplicates"
})
class $ToDoRepositoryDefinition extends AbstractBeanDefinition<ToDoRepository> implements BeanFactory<ToDoRepository> {
    
    // Hands the type, metadata, reflection flag and constructor arguments straight to
    // AbstractBeanDefinition; the public constructor below is the only caller shown.
    protected $ToDoRepositoryDefinition(
        final Class<ToDoRepository> beanType,
        final AnnotationMetadata annotationMetadata,
        final boolean requiresReflection,
        final Argument[] constructorArguments
    ) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
    }
    
    /**
     * Constructor used for Singleton beans defaults to singleton scope.
     */
    public $ToDoRepositoryDefinition() {
        // The hierarchy puts the class-level metadata first (Singleton declared, Scope as its
        // stereotype) and EMPTY_METADATA second. false means the constructor is called directly
        // rather than by reflection, and null means there are no constructor arguments to resolve.
        this(ToDoRepository.class, new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
                
                    new DefaultAnnotationMetadata(
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                            "javax.inject.Singleton",
                            Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Scope",
                        Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                            "javax.inject.Singleton", Collections.EMPTY_MAP,
                    }
                    ), 
                    
                    (Map)AnnotationUtil.internMapOf(new Object[]{
                        "javax.inject.Scope",
                        AnnotationUtil.internListOf(new Object[]{
                                    "javax.inject.Singleton",
                        }
                        ),
                    }
                    )
                    ), 
                    AnnotationMetadata.EMPTY_METADATA
                }), false, null);
    }
    
    public ToDoRepository build(BeanResolutionContext paramResolutionContext, BeanContext paramContext, BeanDefinition paramDefinition) {
        final ToDoRepository $instance = new ToDoRepository();
        return (ToDoRepository)injectBean(paramResolutionContext, paramContext, $instance);
    }
    
    // Adds no field or method injection of its own. It only delegates to the superclass, and
    // build() returns whatever object comes back from that call.
    @Override
    protected Object injectBean(BeanResolutionContext _resolutionContext, BeanContext _context, Object _bean) {
        return super.injectBean(_resolutionContext, _context, _bean);
    }
    
    /**
     * Returns the annotation metadata shared with the bean definition reference.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returning the shared static field keeps this definition and its reference on one
        // metadata instance rather than a separate copy.
        return $ToDoRepositoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
